package com.example.listviewmodel;

/**
 * Holder for one day note: title, things and money, with its date either as one display string
 * (day_time) or as year, month and day strings.
 */
public class day_note {

    private String title;
    private String day_time;
    private String year;
    private String month;
    private String day;
    private String things;
    private float money;

    public day_note(String title, String day_time, String things, float money){
        this.title = title;
        this.day_time = day_time;
        this.things = things;
        this.money = money;
    }

    public day_note(String title, String year, String month, String day, String things, float money){
        this(title, setDay_times(year, month, day), things, money);
        this.year = year;
        this.month = month;
        this.day = day;
    }

    //拼接显示用的日期，如 2023-3-1
    public static String setDay_times(String year, String month, String day) {
        return year + "-" + month + "-" + day;
    }

    public String getTitle() {
        return title;
    }

    public String getDay_time() {
        return day_time;
    }

    public String getThings() {
        return things;
    }

    public float getMoney() {
        return money;
    }

    public String getYear() {
        return year;
    }

    public String getMonth() {
        return month;
    }

    public String getDay() {
        return day;
    }
}
