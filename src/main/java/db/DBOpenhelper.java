/*
 * Creates and seeds the app's local SQLite database: the helper fixes the file name and schema
 * version, and on first creation builds four tables (users, day_note, month_note, the_user),
 * filling each with sample rows right after its CREATE statement. The seed rows all point to user
 * id 1, the id the first users row receives.
 */
package db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBOpenhelper extends SQLiteOpenHelper {

    /**
     * The file "note0001.db" is opened lazily, on the first getReadableDatabase or
     * getWritableDatabase call, and onCreate runs only when that file does not yet exist.
     */
    public DBOpenhelper(Context context) {
        super(context, "note0001.db", null, 1);
    }

    //创建各表，并添加初始数据
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table users(id INTEGER PRIMARY KEY AUTOINCREMENT, name varchar(10), " +
                "password varchar(10), phone varchar(20));");
        // Must run after the users CREATE statement; in the fresh table AUTOINCREMENT gives this
        // single row id 1.
        insertusers(db);
        // year, month and day are text columns, so they compare as strings: month "10" sorts
        // before "2".
        db.execSQL("create table day_note(id INTEGER PRIMARY KEY AUTOINCREMENT, title varchar(10), " +
                "year varchar(10), month varchar(10), day varchar(10), " +
                "things varchar(10), money float, user_id INTEGER);");
        insertday(db);
        db.execSQL("create table month_note(id INTEGER PRIMARY KEY AUTOINCREMENT, year varchar(10), " +
                "month varchar(10), in_money float, out_money float, budget float, user_id INTEGER);");
        insertmonth(db);
        // Here id is INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite assigns the rowid
        // itself; on this empty table the first row still gets 1.
        db.execSQL("create table the_user(id INTEGER PRIMARY KEY, name varchar(10), " +
                "password varchar(10), phone varchar(20), the_user_id INTEGER);");
        insertTHEuser(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private void insertusers(SQLiteDatabase db){
        // Values are bound through "?" placeholders in the order name, password, phone, so the
        // three "1" strings fill those columns left to right.
        db.execSQL("insert into users (name, password, phone) values (?, ?, ?);",
                new Object[]{"1","1","1"});
    }

    private void insertday(SQLiteDatabase db){
        // Both notes belong to user_id 1; money keeps its sign, giving 20.00 for the first and
        // -10.00 for the second.
        db.execSQL("insert into day_note (title,year,month,day,things,money,user_id) values (?, ?, ?, ?, ?, ?, ?);",
                new Object[]{"note1","2023","3","1","事件",20.00,1});
        db.execSQL("insert into day_note (title,year,month,day,things,money,user_id) values (?, ?, ?, ?, ?, ?, ?);",
                new Object[]{"note2","2023","3","2","事件",-10.00,1});
    }

    private void insertmonth(SQLiteDatabase db) {
        // Seeds one row for each month of 2023, each with in_money 2000; only January has a budget
        // (1000), the others have 0.
        db.execSQL("insert into month_note (year,month,in_money,out_money,budget,user_id) values (?, ?, ?, ?, ?, ?);",
                new Object[]{"2023","1",2000,1000,1000,1});
        db.execSQL("insert into month_note (year,month,in_money,out_money,budget,user_id) values (?, ?, ?, ?, ?, ?);",
                new Object[]{"2023","2",2000,1010,0,1});
        db.execSQL("insert into month_note (year,month,in_money,out_money,budget,user_id) values (?, ?, ?, ?, ?, ?);",
                new Object[]{"2023","3",2000,1010,0,1});
        db.execSQL("insert into month_note (year,month,in_money,out_money,budget,user_id) values (?, ?, ?, ?, ?, ?);",
                new Object[]{"2023","4",2000,1020,0,1});
        db.execSQL("insert into month_note (year,month,in_money,out_money,budget,user_id) values (?, ?, ?, ?, ?, ?);",
                new Object[]{"2023","5",2000,1040,0,1});
        db.execSQL("insert into month_note (year,month,in_money,out_money,budget,user_id) values (?, ?, ?, ?, ?, ?);",
                new Object[]{"2023","6",2000,1010,0,1});
        db.execSQL("insert into month_note (year,month,in_money,out_money,budget,user_id) values (?, ?, ?, ?, ?, ?);",
                new Object[]{"2023","7",2000,1000,0,1});
        db.execSQL("insert into month_note (year,month,in_money,out_money,budget,user_id) values (?, ?, ?, ?, ?, ?);",
                new Object[]{"2023","8",2000,1000,0,1});
        db.execSQL("insert into month_note (year,month,in_money,out_money,budget,user_id) values (?, ?, ?, ?, ?, ?);",
                new Object[]{"2023","9",2000,1030,0,1});
        db.execSQL("insert into month_note (year,month,in_money,out_money,budget,user_id) values (?, ?, ?, ?, ?, ?);",
                new Object[]{"2023","10",2000,2100,0,1});
        db.execSQL("insert into month_note (year,month,in_money,out_money,budget,user_id) values (?, ?, ?, ?, ?, ?);",
                new Object[]{"2023","11",2000,1000,0,1});
        db.execSQL("insert into month_note (year,month,in_money,out_money,budget,user_id) values (?, ?, ?, ?, ?, ?);",
                new Object[]{"2023","12",2000,1200,0,1});
    }

    private void insertTHEuser(SQLiteDatabase db){
        // the_user_id is bound to 1, the same id as the seeded users row.
        db.execSQL("insert into the_user (name, password, phone, the_user_id) values (?, ?, ?, ?);",
                new Object[]{"1","1","1",1});
    }

}
