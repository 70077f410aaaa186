package com.renbera.app.entity;

/**
 * A goods category; selected only marks the chosen row in the list.
 */
public class Category {
    private int id;
    private String category;
    private boolean selected;

    public Category(String category, int id, boolean selected) {
        this.category = category;
        this.id = id;
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
