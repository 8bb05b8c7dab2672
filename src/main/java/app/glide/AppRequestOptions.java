package app.glide;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Request options whose chained calls keep this type.
 */
public final class AppRequestOptions extends n4.e_2 {

    /**
     * Each override only narrows the return type. The cast holds only while the superclass method
     * returns this object or another AppRequestOptions.
     */
    @Override
    public AppRequestOptions a(n4.a_2 o) {
        return (AppRequestOptions) super.a(o);
    }

    @Override
    public AppRequestOptions n(Drawable drawable) {
        return (AppRequestOptions) super.n(drawable);
    }

    /**
     * This goes through F with true directly instead of calling super.E.
     */
    @Override
    public AppRequestOptions E(v3.g_2 transformation) {
        return (AppRequestOptions) F(transformation, true);
    }

    @Override
    public AppRequestOptions A(v3.b_2 format) {
        return (AppRequestOptions) super.A(format);
    }

    @Override
    public AppRequestOptions B(boolean flag) {
        return (AppRequestOptions) super.B(flag);
    }

    @Override
    public AppRequestOptions w(Drawable drawable) {
        return (AppRequestOptions) super.w(drawable);
    }

    @Override
    public AppRequestOptions v(int i) {
        return (AppRequestOptions) super.v(i);
    }

    @Override
    public AppRequestOptions u(int i, int i1) {
        return (AppRequestOptions) super.u(i, i1);
    }

    @Override
    public AppRequestOptions x(Priority p) {
        return (AppRequestOptions) super.x(p);
    }

    @Override
    public AppRequestOptions z(v3.c_2 o, Object t) {
        return (AppRequestOptions) super.z(o, t);
    }

    @Override
    public AppRequestOptions d(Class c) {
        return (AppRequestOptions) super.d(c);
    }

    @Override
    public AppRequestOptions e(x3.d_2 strategy) {
        return (AppRequestOptions) super.e(strategy);
    }

    @Override
    public AppRequestOptions h(DownsampleStrategy strategy) {
        return (AppRequestOptions) super.h(strategy);
    }

    /**
     * This sets B and returns this without calling the superclass method.
     */
    @Override
    public n4.a_2 p() {
        B = true;
        return this;
    }

    @Override
    public AppRequestOptions b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public AppRequestOptions c_5() {
        return (AppRequestOptions) super.c_5();
    }

    @Override
    public AppRequestOptions q() {
        return (AppRequestOptions) super.q();
    }

    @Override
    public AppRequestOptions r() {
        return (AppRequestOptions) super.r();
    }

    @Override
    public AppRequestOptions s() {
        return (AppRequestOptions) super.s();
    }

    @Override
    public AppRequestOptions g() {
        return (AppRequestOptions) super.g();
    }

    @Override
    public n4.a_2 l(int i) {
        return (AppRequestOptions) super.l(i);
    }

    /**
     * clone delegates to c_5, so both must keep returning AppRequestOptions.
     */
    @Override
    public Object clone() {
        return (AppRequestOptions) super.c_5();
    }

    @Override
    public AppRequestOptions G(boolean arg0) {
        return (AppRequestOptions) super.G(arg0);
    }

    /**
     * This lets a caller apply plain options onto this subtype, so later chained calls keep
     * AppRequestOptions.
     */
    public AppRequestOptions applyRequestOptions(n4.a_2<?> requestOptions) {
        return (AppRequestOptions) super.a(requestOptions);
    }
}
