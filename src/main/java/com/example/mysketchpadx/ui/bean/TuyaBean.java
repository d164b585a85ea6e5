package com.example.mysketchpadx.ui.bean;

/**
 * One doodle template from the template list; data is the template picture's address.
 */
public class TuyaBean {

    /**
     * Set from the template list, and loaded through Glide by TuyaAdapter.
     */
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
