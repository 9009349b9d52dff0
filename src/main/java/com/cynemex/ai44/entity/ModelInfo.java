package com.cynemex.ai44.entity;

import java.io.Serializable;

/**
 * The AI model a chat talks to: a role's name and id, its description, the system text that sets
 * the role, and how it is used.
 */
public class ModelInfo implements Serializable {
    public String name;
    public String id;
    public String context;
    public String system;
    public int type;
    public String mode;
    public int sort;
    public String extra;

    public ModelInfo(String name, String id, String context, String system, int type, String mode, int sort, String extra) {
        this.name = name;
        this.id = id;
        this.context = context;
        this.system = system;
        this.type = type;
        this.mode = mode;
        this.sort = sort;
        this.extra = extra;
    }
}
