/*
 * Supplies the search model's fully qualified class name as a constant.
 */
package com.briretia.paylater.moudle.search;

public final class SearchModelName {

    public static String getClassName() {
        return "com.briretia.paylater.moudle.search.SearchModel";
    }
}
