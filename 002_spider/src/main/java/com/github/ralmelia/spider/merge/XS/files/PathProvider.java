/*
 * A content provider whose only working part is the path mapping it inherits from
 * ProviderPathParser; every data call below answers with no data.
 */
package com.github.ralmelia.spider.merge.XS.files;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/**
 * The program's provider for the content URIs that FileUtils.openFile builds. Its roots are read by
 * ProviderPathParser from the paths XML named in its manifest meta-data.
 */
public class PathProvider extends ProviderPathParser {
    /**
     * Returning true tells the platform the provider was created successfully, so it stays in use.
     */
    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
