/*
 * Stand-in for the device's media store provider (authority "media"), which Robolectric, the host
 * here, does not have: one SQLite table of audio files answering the media store's audio queries,
 * inserts, updates and deletes. The start and the tests register it.
 */
package mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

public class MediaStoreProvider extends ContentProvider {
    public static final String TABLE = "audio";

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        // A null name gives an in-memory database, so the rows are gone once the provider is,
        // unlike the device's media store, which keeps them.
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " ("
                        + MediaStore.Audio.Media._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + MediaStore.Audio.Media.TITLE + " TEXT, "
                        + MediaStore.Audio.Media.TRACK + " INTEGER DEFAULT 0, "
                        + MediaStore.Audio.Media.YEAR + " INTEGER DEFAULT 0, "
                        + MediaStore.Audio.Media.DURATION + " INTEGER DEFAULT 0, "
                        + MediaStore.Audio.Media.DATA + " TEXT, "
                        + MediaStore.Audio.Media.DATE_MODIFIED + " INTEGER DEFAULT 0, "
                        + MediaStore.Audio.Media.ALBUM_ID + " INTEGER DEFAULT 0, "
                        + MediaStore.Audio.Media.ALBUM + " TEXT, "
                        + MediaStore.Audio.Media.ARTIST_ID + " INTEGER DEFAULT 0, "
                        + MediaStore.Audio.Media.ARTIST + " TEXT, "
                        + MediaStore.Audio.Media.ALBUM_ARTIST + " TEXT, "
                        + MediaStore.Audio.Media.IS_MUSIC + " INTEGER DEFAULT 1)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Every URI queries the one audio table; the real media store tells its tables and single
        // items apart by the URI's path.
        Cursor cursor = helper.getReadableDatabase().query(TABLE, projection, selection, selectionArgs, null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = helper.getWritableDatabase().insert(TABLE, null, values);
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Unlike the media store, and unlike update below, an item's URI does not narrow the
        // delete, so a null selection removes every row.
        int count = helper.getWritableDatabase().delete(TABLE, selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    /** An item's URI (the table's with the row id appended) updates that row alone. */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String id = uri.getLastPathSegment();
        if (TextUtils.isDigitsOnly(id)) {
            selection = DatabaseUtils.concatenateWhere(selection, MediaStore.Audio.Media._ID + " = ?");
            selectionArgs = DatabaseUtils.appendSelectionArgs(selectionArgs, new String[] {id});
        }
        return helper.getWritableDatabase().update(TABLE, values, selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        // The media store gives a MIME type for its URIs; this stub always gives null.
        return null;
    }
}
