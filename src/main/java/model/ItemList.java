package model;

public class ItemList {

    public Object[] items;

    public ItemList(Object[] items) {
        this.items = items;
    }
}
