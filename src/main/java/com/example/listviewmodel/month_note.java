/*
 * Holds one month's figures: year and month as strings, and income, spending and budget as boxed
 * Floats. All five are set together by the constructor, and each can be read or replaced through
 * its getter and setter.
 */
package com.example.listviewmodel;

public class month_note {

    private String year;
    private String month;
    /**
     * The money fields are Float objects rather than float, so they can hold null, and unboxing a
     * null one throws NullPointerException.
     */
    private Float in_money;
    private Float out_money;
    private Float budget;
    public month_note(String year, String month, Float in_money, Float out_money, Float budget){
        this.year = year;
        this.month = month;
        this.in_money = in_money;
        this.out_money = out_money;
        this.budget = budget;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public Float getIn_money() {
        return in_money;
    }

    public void setIn_money(Float in_money) {
        this.in_money = in_money;
    }

    public Float getOut_money() {
        return out_money;
    }

    public void setOut_money(Float out_money) {
        this.out_money = out_money;
    }

    public Float getBudget() {
        return budget;
    }

    public void setBudget(Float budget) {
        this.budget = budget;
    }
}
