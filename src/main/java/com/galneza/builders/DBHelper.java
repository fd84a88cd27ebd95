/*
 * Copies the bundled question bank from assets into the app's database directory when no copy
 * exists, then reads it through SQLiteOpenHelper. The copy runs in the constructor, so the file is
 * in place before any getReadableDatabase call opens it, and getTableCurrentAffairs turns one row
 * into a TableCurrentAffairs.
 */
package com.galneza.builders;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the question bank, which ships in assets and is copied to the app's database path the
 * first time it is needed.
 */
public class DBHelper extends SQLiteOpenHelper {
    static final String DB_NAME = "questions.db";

    public DBHelper(Context context) {
        super(context, DB_NAME, null, 1);
        File db = context.getDatabasePath(DB_NAME);
        // The copy happens only when the file is missing, so later instances reuse the existing
        // copy.
        if (!db.exists()) {
            db.getParentFile().mkdirs();
            try (InputStream in = context.getAssets().open(DB_NAME);
                 OutputStream out = new FileOutputStream(db)) {
                byte[] buffer = new byte[8192];
                int n;
                // read returns -1 at the end of the stream, which ends the loop.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                // Any read or write failure, such as a missing asset, makes construction fail.
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Returns the question with this id, or null when there is none.
     */
    public TableCurrentAffairs getTableCurrentAffairs(String id) {
        Cursor c = getReadableDatabase().rawQuery("SELECT question, option1, option2, option3, option4, answer"
                + " FROM TableCurrentAffairs WHERE id = ?", new String[]{id});
        TableCurrentAffairs a = null;
        // With no matching row, moveToFirst is false and null is returned.
        if (c.moveToFirst()) {
            // The indexes follow the SELECT order, from 0 for question to 5 for answer.
            a = new TableCurrentAffairs(c.getString(0), c.getString(1), c.getString(2), c.getString(3),
                    c.getString(4), c.getString(5));
        }
        c.close();
        return a;
    }
}
