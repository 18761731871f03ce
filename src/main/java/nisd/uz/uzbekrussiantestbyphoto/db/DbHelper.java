/*
 * Owns the SQLite file savollar.db. On the first open, onCreate runs each statement in the
 * savollar.sql asset, and later opens reuse the file. allCategories and getAllSavollar read the
 * categories, and one category's questions, into Category maps and Savollar objects for the
 * adapters and quiz screens. Each of them opens a readable database through the helper and closes
 * its cursor before returning.
 */
package nisd.uz.uzbekrussiantestbyphoto.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Scanner;

import nisd.uz.uzbekrussiantestbyphoto.entity.Category;
import nisd.uz.uzbekrussiantestbyphoto.entity.Savollar;

/**
 * The quiz's database. It is made on first use from assets/savollar.sql, the schema and the data.
 */
public class DbHelper extends SQLiteOpenHelper {
    private final Context context;

    public DbHelper(Context context) {
        // This is version 1 and onUpgrade is empty, so a changed savollar.sql reaches only a fresh
        // install: an existing file at this version never reruns onCreate.
        super(context, "savollar.db", null, 1);
        this.context = context;
    }

    /**
     * Creates the database, or opens it when it is there already.
     */
    public void createDB() {
        // Opening for writing is what triggers onCreate when the file does not yet exist.
        getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The statements are split at ";", so the data holds none.
        try (Scanner sql = new Scanner(context.getAssets().open("savollar.sql"), "UTF-8")) {
            // The delimiter also takes the whitespace after each semicolon, so a trailing newline
            // at the end of the file yields no empty statement.
            sql.useDelimiter(";\\s*");
            while (sql.hasNext()) {
                db.execSQL(sql.next());
            }
        } catch (IOException e) {
            // Rethrown unchecked so that a missing or unreadable asset makes the database open
            // fail instead of leaving an empty schema.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * One map per category, under the key "category", in id order.
     */
    public List<HashMap<String, Category>> allCategories(Context context) {
        List<HashMap<String, Category>> categories = new ArrayList<>();
        // Column positions 0 to 2 follow the Category constructor's order: id, title, image.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT id, title, image FROM category ORDER BY id", null);
        while (cursor.moveToNext()) {
            HashMap<String, Category> map = new HashMap<>();
            map.put("category", new Category(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
            categories.add(map);
        }
        cursor.close();
        return categories;
    }

    /**
     * The category's questions in id order.
     */
    public List<Savollar> getAllSavollar(int listId) {
        List<Savollar> savollar = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT ID, SAVOL, JAVOB, RNOMI, TarjimaJavob, JabA, JabB, JabC, JabD"
                + " FROM savollar WHERE category_id = ? ORDER BY ID", new String[]{String.valueOf(listId)});
        while (cursor.moveToNext()) {
            Savollar savol = new Savollar();
            savol.setID(cursor.getInt(0));
            savol.setSAVOL(cursor.getString(1));
            savol.setJAVOB(cursor.getString(2));
            savol.setRNOMI(cursor.getString(3));
            savol.setTarjimaJavob(cursor.getString(4));
            // Columns 5 to 8 are the options A to D, passed in that order.
            savol.setJavoblar(cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8));
            savollar.add(savol);
        }
        cursor.close();
        return savollar;
    }
}
