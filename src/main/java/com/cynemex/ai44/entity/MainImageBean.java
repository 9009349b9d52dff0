package com.cynemex.ai44.entity;

/**
 * A template of the home page list: its preview and full-size image, the prompt it draws with
 * (context), its image ratio and its creative style name.
 */
public class MainImageBean {
    public int imgSrc;
    public int imgSrcBig;
    /** 0 square, 1 tall, otherwise sized from width and height. */
    public int isSyn;
    public int width;
    public int height;
    public String context;
    public String radio;
    public String name;

    public MainImageBean(int imgSrc, int imgSrcBig, int isSyn, int width, int height, String context, String radio, String name) {
        this.imgSrc = imgSrc;
        this.imgSrcBig = imgSrcBig;
        this.isSyn = isSyn;
        this.width = width;
        this.height = height;
        this.context = context;
        this.radio = radio;
        this.name = name;
    }
}
