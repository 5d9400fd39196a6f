/*
 * Holds two fixed in-memory lists of TestResultMode entries, one for boys and one for girls,
 * behind a lazily created singleton. initData must run before the getters, which return null until
 * then. Each initData call replaces both lists with fresh copies of the same ten entries.
 */
package com.example.wx100_10.db;

import java.util.ArrayList;

/**
 * @Description: 存放测音频结果数据的类
 */
public class TestResult {
    private static TestResult INSTANCE;
    private ArrayList<TestResultMode> listBoy,listGirl;

    public static TestResult getInstance(){
        if (INSTANCE==null){
            INSTANCE=new TestResult();
        }
        return INSTANCE;
    }

    /**
     * New lists are built on every call, so repeated calls never duplicate entries but do discard
     * any edits made to previously returned lists.
     */
    public void initData(){
        // Entries are added in a fixed order, so index i in the boy list and index i in the girl
        // list share the same bzd, xdz, mlz and zhzs values. Only sl and ys differ between them.
        listBoy= new ArrayList<>();
        listGirl = new ArrayList<>();
        //添加男孩数据
        listBoy.add(new TestResultMode("80","\u6b63\u592a\u97f3","\u7537\u4f4e\u97f3","70","65",4));
        // Arguments follow the constructor order: bzd, sl, ys, xdz, mlz, then the int zhzs. For
        // example, the entry above sets bzd "80", xdz "70", mlz "65" and zhzs 4.
        listBoy.add(new TestResultMode("70","\u9752\u5e74\u97f3","\u7537\u4f4e\u97f3","69","80",4));
        listBoy.add(new TestResultMode("60","\u5927\u53d4\u97f3","\u7537\u4f4e\u97f3","80","90",4));
        listBoy.add(new TestResultMode("20","\u9752\u5e74\u97f3","\u7537\u9ad8\u97f3","20","30",1));
        listBoy.add(new TestResultMode("0","\u5927\u53d4\u97f3","\u7537\u9ad8\u97f3","60","65",3));
        listBoy.add(new TestResultMode("50","\u6b63\u592a\u97f3","\u7537\u4e2d\u97f3","30","50",3));
        listBoy.add(new TestResultMode("100","\u9752\u5e74\u97f3","\u7537\u4f4e\u97f3","70","48",4));
        listBoy.add(new TestResultMode("99","\u9752\u5e74\u97f3","\u7537\u4f4e\u97f3","92","78",5));
        listBoy.add(new TestResultMode("40","\u5927\u53d4\u97f3","\u7537\u4e2d\u97f3","20","10",2));
        listBoy.add(new TestResultMode("67","\u6b63\u592a\u97f3","\u7537\u9ad8\u97f3","70","80",4));
        //添加女孩数据
        listGirl.add(new TestResultMode("80","\u841d\u8389\u97f3","\u5973\u4f4e\u97f3","70","65",4));
        listGirl.add(new TestResultMode("70","\u5fa1\u59d0\u97f3","\u5973\u4f4e\u97f3","69","80",4));
        listGirl.add(new TestResultMode("60","\u5988\u97f3","\u5973\u4f4e\u97f3","80","90",4));
        listGirl.add(new TestResultMode("20","\u5fa1\u59d0\u97f3","\u5973\u9ad8\u97f3","20","30",1));
        listGirl.add(new TestResultMode("0","\u5988\u97f3\u97f3","\u5973\u9ad8\u97f3","60","65",3));
        listGirl.add(new TestResultMode("50","\u841d\u8389\u97f3","\u5973\u4e2d\u97f3","30","50",3));
        listGirl.add(new TestResultMode("100","\u5988\u97f3","\u5973\u4f4e\u97f3","70","48",4));
        listGirl.add(new TestResultMode("99","\u841d\u8389\u97f3","\u5973\u4f4e\u97f3","92","78",5));
        listGirl.add(new TestResultMode("40","\u5fa1\u59d0\u97f3","\u5973\u4e2d\u97f3","20","10",2));
        listGirl.add(new TestResultMode("67","\u5988\u97f3","\u5973\u9ad8\u97f3","70","80",4));
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes what later callers see
     * until initData runs again.
     */
    public ArrayList<TestResultMode> getListBoy() {
        return listBoy;
    }

    public ArrayList<TestResultMode> getListGirl() {
        return listGirl;
    }
}
