package com.cynemex.ai44.net.common.dto;

/** A feedback or report sent to the server. */
public class FeedbackDto {
    public final String title;
    public final String contact;
    public final String content;

    public FeedbackDto(String title, String contact, String content) {
        this.title = title;
        this.contact = contact;
        this.content = content;
    }
}
