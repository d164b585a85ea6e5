package com.example.mysketchpadx.ui.bean;

/**
 * Event that closes the works page.
 */
public class FinishThisAct {

    private final String msg;

    public FinishThisAct(String msg) {
        // HuaBanFragment passes the opened drawing's file name, such as "cat.png".
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
