/*
 * Checks three helpers in this package. InvocationInfo renders a method followed by its argument
 * list, and SkipCallbackExecutorImpl.instance must match the real annotation in equals, hashCode
 * and toString. TypeNames and TypeStrings build type text. The annotated method is only a
 * reflection target that carries the real annotation.
 */
package app.retrofit.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import retrofit2.SkipCallbackExecutor;

public class CallsTest {

    /**
     * Only getMethod and getAnnotation read this method, so it needs no body.
     */
    @SkipCallbackExecutor
    public void annotated() {
    }

    @Test
    public void invocationInfoNamesMethodAndLiveArguments() throws Exception {
        Method method = CallsTest.class.getMethod("annotated");
        List<Object> args = new ArrayList<>(Arrays.asList("a", 1));
        InvocationInfo info = new InvocationInfo(method, args);
        // The argument is added after construction, yet the expected text ends with true, so
        // InvocationInfo must show the list as it is when toString runs.
        args.add(true);

        assertEquals("app.retrofit.calls.CallsTest.annotated() [a, 1, true]", info.toString());
    }

    @Test
    public void annotationInstanceMatchesTheRealAnnotation() throws Exception {
        SkipCallbackExecutor real = CallsTest.class.getMethod("annotated").getAnnotation(SkipCallbackExecutor.class);

        // Equality is checked in both directions because each side's equals runs different code,
        // and the hash codes must agree as well.
        assertTrue(SkipCallbackExecutorImpl.instance.equals(real));
        assertTrue(real.equals(SkipCallbackExecutorImpl.instance));
        assertEquals(real.hashCode(), SkipCallbackExecutorImpl.instance.hashCode());
        assertEquals("@retrofit2.SkipCallbackExecutor()", SkipCallbackExecutorImpl.instance.toString());
    }

    @Test
    public void typeTexts() {
        // The expected text puts the simple name before each separator: String, then "->", then
        // String, then ";".
        assertEquals("String->String;", TypeNames.appendSimpleNames(String.class, new StringBuilder(), "->", ";"));
        assertEquals("type: class java.lang.String", TypeStrings.concatType("type: ", String.class));
    }
}
