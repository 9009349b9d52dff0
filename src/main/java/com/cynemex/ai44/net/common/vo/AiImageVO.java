package com.cynemex.ai44.net.common.vo;

/** One image the AI made: where to fetch it and its size. */
public class AiImageVO {
    public String url;
    public int width;
    public int height;
}
