/*
 * Holds one static SQLite connection and wraps all queries on the users, the_user, day_note and
 * month_note tables. initDB must run before any other method, since the queries all go through the
 * db field it sets. Row id 1 of the_user records the logged-in user; most reads join on its
 * the_user_id, so notes and month totals are scoped to that user. Adding a day note triggers
 * Monthadd, which creates or recalculates that month's income and expense totals from the day
 * notes, and the budget and chart methods read those month rows back.
 */
package db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.example.listviewmodel.day_note;

import java.util.ArrayList;
import java.util.Arrays;

public class DBManager {
    //数据库本体
    private static SQLiteDatabase db;

    // 创建或打开数据库
    public static void initDB(Context context) {
        DBOpenhelper helper = new DBOpenhelper(context);
        //获取可写的SQLiteDatabase对象
        db = helper.getWritableDatabase();
    }

    //判断用户账号密码是否正确
    public static Boolean getUserstart(String s_name, String s_password){
        // The name and password are bound as parameters, so the result only says whether at least
        // one users row matches both; the cursor is closed on each branch.
        Cursor cursor = db.rawQuery("select * from users where name =? and password =?",new String[]{s_name,s_password});
        System.out.println("cursor = "+cursor.moveToNext());
        if (cursor.moveToFirst()){
            cursor.close();
            return true;
        }else {
            cursor.close();
            return false;
        }
    }

    //当前登录用户与记录的用户不同时，更新记录的用户
    public static void getUserstart2(String s_name, String s_password){

        System.out.println("登录检查：1111111111111111111："+s_name);

        UserBean users = DBManager.getUsers(s_name, s_password);
        UserBean the_user = DBManager.getThe_User();
        System.out.println("当前："+users.getName()+users.getPhone());
        System.out.println("记录："+the_user.getName()+the_user.getPhone());

        // The stored record is rewritten only if name, password or phone differ: the same account
        // logging in again leaves row 1 untouched, while another account replaces it along with
        // its users id.
        if(users.getName().equals(the_user.getName())&&users.getPassword().equals(the_user.getPassword())&&users.getPhone().equals(the_user.getPhone())){

        }else {
            the_user_change(s_name,s_password,users.getPhone(),users.getThe_users_id());
        }
    }

    public static UserBean getUsers(String s_name, String s_password){
        // Assumes a match exists; with none, the cursor has no current row and getInt throws.
        Cursor cursor_s = db.rawQuery("select id , phone from users where name =? and password =?",new String[]{s_name,s_password});
        cursor_s.moveToFirst();
        int the_user_id = cursor_s.getInt(0);
        String phone = cursor_s.getString(1);
        cursor_s.close();

        return new UserBean(s_name, s_password ,phone ,the_user_id);

    }

    public static UserBean getThe_User(){

        // Reads the single current-user record; columns 1 to 4 are taken by position as name,
        // password, phone and users id, so the column order of the_user must stay as it is.
        Cursor cursor = db.rawQuery("select * from the_user where id = 1",null);
        cursor.moveToFirst();
        String name = cursor.getString(1);
        String password = cursor.getString(2);
        String phone = cursor.getString(3);
        int the_user_id = cursor.getInt(4);
        cursor.close();

        return new UserBean(name ,password ,phone ,the_user_id);

    }

    /**
     * Overwrites row 1 in place rather than inserting, keeping the_user at one record that all the
     * user-scoped joins read.
     */
    private static void the_user_change(String name , String password,  String phone ,int users_id){

        //使用 SQLiteStatement 并绑定参数来防止 SQL 注入
        SQLiteStatement stmt = db.compileStatement("UPDATE the_user SET name = ?, password = ? ,phone = ? ,the_user_id = ?  WHERE id = 1");

        // 绑定参数
        stmt.bindString(1,name);
        stmt.bindString(2,password);
        stmt.bindString(3,phone);
        stmt.bindLong(4,users_id);

        // 执行更新操作
        stmt.executeUpdateDelete();
    }

    public static Boolean getUserlogin (String s_name, String s_password, String s_phone){
        Object[] os = new Object[]{s_name, s_password, s_phone};
        db.execSQL("insert into users (name, password, phone) values (?, ?, ?)", os);
        return true;
    }

    public static Boolean DayNoteAdd( String d_title ,float money , String d_things ,String d_year ,String d_month ,String d_day, String in_out){

        // The note is stamped with the users id from the_user row 1, which the joins in getDayNote
        // and condition_DayNote later match against.
        UserBean the_user_in = getThe_User();

        System.out.println("the_user_in.getThe_users_id();////////////"+the_user_in.getThe_users_id());

        int days_user_id= the_user_in.getThe_users_id();

        Object[] os = null;
        // An in_out of "支出" stores the amount negated; Monthadd later sums positive amounts as
        // income and negatives as expense, so 12.5 entered this way counts as 12.5 spent.
        if(in_out.equals("支出")){
            os = new Object[]{d_title, d_year, d_month, d_day, d_things, -money,days_user_id};
        }else {
            os = new Object[]{d_title, d_year, d_month, d_day, d_things, money,days_user_id};
        }
        db.execSQL("insert into day_note (title,year,month,day,things,money,user_id) values (?, ?, ?, ?, ?, ?, ?);",os);
        //更新月账单
        Monthadd(d_year,d_month);
        return true;
    }

    //查询当前用户的所有每日记账项目
    public static ArrayList<day_note> getDayNote() {

        ArrayList<day_note> day_notes = new ArrayList<>();//ArrayList集合
        String day_times;
        // The inner join keeps only notes whose user_id equals the current user's id; columns 1 to
        // 6 are read by position as title, year, month, day, things and money.
        Cursor cursor = db.rawQuery("select day_note.* from day_note inner join the_user on the_user.the_user_id = day_note.user_id ;",null);
        if (cursor.moveToFirst()) { //判断Cursor中是否有数据
            do {
                //获取每条账单的数据项目
                String day_title = cursor.getString(1);
                String day_year = cursor.getString(2);
                String day_month = cursor.getString(3);
                String day_day = cursor.getString(4);
                String day_things = cursor.getString(5);
                float day_money = cursor.getFloat(6);
                day_times=day_note.setDay_times(day_year,day_month,day_day);
                day_notes.add(new day_note(day_title,day_times, day_things, day_money));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return day_notes;
    }

    //按起止日期查询当前用户的每日记账项目
    public static ArrayList<day_note> condition_DayNote(ArrayList<String> in_t, ArrayList<String> out_t) {

        ArrayList<day_note> day_notes=new ArrayList<>();
        ArrayList<day_note> all_notes=new ArrayList<>();
        // All of the current user's notes are loaded first, and the date filter is applied
        // afterwards in Java.
        Cursor cursor = db.rawQuery("select day_note.* from day_note inner join the_user on the_user.the_user_id = day_note.user_id ;",null);
        if (cursor.moveToFirst()) { //判断Cursor中是否有数据
            do {   //获取日账单
                String day_title = cursor.getString(1);
                String day_year = cursor.getString(2);
                String day_month = cursor.getString(3);
                String day_day = cursor.getString(4);
                String day_things = cursor.getString(5);
                float day_money = cursor.getFloat(6);
                all_notes.add(new day_note(day_title,day_year, day_month, day_day, day_things, day_money));
            } while (cursor.moveToNext());
        }
        cursor.close();
        //查出来后按年月日整体过滤
        int in_date=Integer.parseInt(in_t.get(0))*10000+Integer.parseInt(in_t.get(1))*100+Integer.parseInt(in_t.get(2));
        int out_date=Integer.parseInt(out_t.get(0))*10000+Integer.parseInt(out_t.get(1))*100+Integer.parseInt(out_t.get(2));
        for (int i=0;i<all_notes.size();i++){
            int day_date=Integer.parseInt(all_notes.get(i).getYear())*10000+Integer.parseInt(all_notes.get(i).getMonth())*100+Integer.parseInt(all_notes.get(i).getDay());
            if(in_date<=day_date&&day_date<=out_date){
                day_notes.add(all_notes.get(i));
            }
        }
        return day_notes;
    }

    //当前用户某年某月的每日记账项目
    private static ArrayList<day_note> getMonthDayNote(String year,String month) {
        // Day 31 as the upper bound covers every month whatever its length: for February 2024 the
        // range is 20240201 to 20240231, and no real date in that month exceeds it.
        return condition_DayNote(new ArrayList<>(Arrays.asList(year, month, "1")), new ArrayList<>(Arrays.asList(year, month, "31")));
    }

    //在month_note表中插入月账单，已存在时更新收支
    public static void Monthadd(String year,String month ) {

        // Checks whether the current user already has a month_note row for this year and month;
        // with none, totals are computed and a row is inserted with budget 0, otherwise
        // Monthchange recomputes them.
        Cursor cursor=db.rawQuery("select month_note.id from month_note inner join the_user on the_user.the_user_id = month_note.user_id where year = ? and month = ?",new String[]{year,month});
        if(!cursor.moveToFirst()){
            //获取该月日账单
            ArrayList<day_note> day_notes=getMonthDayNote(year,month);

            float M_money_in=0f;

            float M_money_out=0f;
            // Positive amounts add to income and the rest, zero included, add their negation to
            // expense; notes of 100 and -30 give income 100 and expense 30.
            for(int i=0 ;i<day_notes.size();i++){
                if(day_notes.get(i).getMoney()>0){    //账单金额是否大于0
                    M_money_in+=day_notes.get(i).getMoney();    //大于0就是收入，追加
                }else {
                    M_money_out+=-day_notes.get(i).getMoney();  //否则就是支出，追加
                }
            }
            //将该月数据插入数据库
            Object[] os = new Object[]{year, month, M_money_in, M_money_out,0,getThe_User().getThe_users_id()};
            db.execSQL("insert into month_note (year,month,in_money,out_money,budget,user_id) values (?, ?, ?, ?, ?, ?);",os);
        }else {
            Monthchange(year,month);

        }
        cursor.close();

    }


    /**
     * Recomputes the month from all its day notes rather than adjusting by the newest one, so
     * stored totals match the day notes after each call.
     */
    public static void Monthchange(String year,String month ) {

        ArrayList<day_note>day_notes =getMonthDayNote(year,month);

        // Totals are built as in Monthadd, then written by an UPDATE limited to rows owned by the
        // user in the_user row 1, so other users' rows for the same month keep their values.
        float M_money_in=0f;
        float M_money_out=0f;

        int i=0;
        while (i<day_notes.size()){
            if(day_notes.get(i).getMoney()>0){    //账单金额是否大于0
                M_money_in+=day_notes.get(i).getMoney();    //大于0就是收入，追加
                i++;
            }else {
                M_money_out+=-day_notes.get(i).getMoney();  //否则就是支出，追加
                i++;
            }
        }
        //更新数据库中该月的收支
        SQLiteStatement stmt = db.compileStatement("UPDATE month_note SET in_money = ?, out_money = ?  WHERE year = ? AND month = ? AND user_id IN (SELECT the_user_id FROM the_user where id = 1);");

        // 绑定参数
        stmt.bindDouble(1,M_money_in);
        stmt.bindDouble(2,M_money_out);
        stmt.bindString(3,year);
        stmt.bindString(4,month);

        // 执行更新操作
        stmt.executeUpdateDelete();
    }

    public static Boolean MonthBudgetSet(String year,String month,float budget) {

        // The budget is written only when MonthBudgetFind succeeds, that is when the month row
        // exists and its budget is still 0; otherwise nothing changes and false is returned, so a
        // month with no notes cannot get a budget.
        if(MonthBudgetFind(year,month)){
            Object[] os = new Object[]{budget, year, month};
            //设置月账单预算
            db.execSQL("UPDATE month_note SET budget = ? WHERE user_id IN (SELECT the_user_id FROM the_user ) and year = ? AND month = ?",os);
            return true;
        }else {
            return false;
        }
    }

    //该月账单存在且预算为0时返回true
    public static Boolean MonthBudgetFind(String year,String month) {

        Boolean find=false;
        Cursor cursor=db.rawQuery("select month_note.budget from month_note inner join the_user on the_user.the_user_id = month_note.user_id where year = ? and month = ?",new String[]{year,month});
        if (cursor.moveToNext()){
            int budget=cursor.getInt(0);
            if (budget==0){
                find=true;
            }
        }
        cursor.close();
        return find;
    }
    public static ArrayList<Float> getAllBudget(String year) {
        ArrayList<Float> all_budget =new ArrayList<>();
        // Casting month to integer sorts numerically, so month "10" comes after "9" rather than
        // after "1"; months with no month_note row are absent, so list positions line up with
        // months only when every month has a row.
        Cursor cursor=db.rawQuery("select month_note.budget from month_note inner join the_user on the_user.the_user_id = month_note.user_id where year = ? order by cast(month_note.month as integer);",new String[]{year});
        if(cursor.moveToFirst()){
            do{
                all_budget.add(cursor.getFloat(0));
            }while(cursor.moveToNext());
        }
        cursor.close();
        return all_budget;
    }
    public static ArrayList<Float> getMonthData(String year){
        // 存储结果的变量
        ArrayList<Float> money_month =new ArrayList<>();
        // Returns each month's expense total in the same numeric month order as getAllBudget.
        Cursor cursor=db.rawQuery("select month_note.out_money  from month_note inner join the_user on the_user.the_user_id = month_note.user_id WHERE year = ? order by cast(month_note.month as integer);",new String[]{year});
        if(cursor.moveToFirst()){
            do{
                System.out.println("//////////////////////////////////////////////////////////////////////////////1");
                money_month.add(cursor.getFloat(0));
            }while(cursor.moveToNext());
        }
        cursor.close();
        System.out.println("//////////////////////////////////////////////////////////////////////////////2");
        return money_month;
    }

    /**
     * Sums income and expense over all of the current user's months in the year and returns them
     * as a two-element list, income first; with no rows both are 0.
     */
    public static ArrayList<Float> getYearData(String year){
        ArrayList<Float> moneys =new ArrayList<>();
        // 存储结果的变量
        float out_money=0f;
        float in_money=0f;
        Cursor cursor=db.rawQuery("select month_note.in_money , month_note.out_money  from month_note inner join the_user on the_user.the_user_id = month_note.user_id WHERE year = ?;",new String[]{year});
        if(cursor.moveToFirst()){
            do{
                in_money +=cursor.getFloat(0);
                out_money +=cursor.getFloat(1);
            }while(cursor.moveToNext());
        }
        cursor.close();
        moneys.add(in_money);

        moneys.add(out_money);

        return moneys;
    }
}
