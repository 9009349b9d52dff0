package com.cynemex.ai44.entity;

/**
 * One chat message: who speaks (empty for the user) and what is said.
 */
public class AiChatBean {
    public String name;
    public String essentialinformation;

    public AiChatBean(String name, String essentialinformation) {
        this.name = name;
        this.essentialinformation = essentialinformation;
    }
}
