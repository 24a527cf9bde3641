/*
 * A bare holder of one public Object array; it starts as null until code assigns it.
 */
package model;

public class ItemList {

    public Object[] items;
}
