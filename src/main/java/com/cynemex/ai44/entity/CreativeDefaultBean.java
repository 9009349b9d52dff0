package com.cynemex.ai44.entity;

/**
 * A selectable style card: its image and its title. The title is also the name the style is sent
 * under.
 */
public class CreativeDefaultBean {
    public int icon;
    public String title;
    public String name;

    public CreativeDefaultBean(int icon, String title) {
        this.icon = icon;
        this.title = title;
        this.name = title;
    }
}
