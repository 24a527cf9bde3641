/*
 * Holds the address the about screen's terms row opens; TermsClickListener and AboutActivityTest
 * read it.
 */
package app.alert.strings;

public class LinkStrings {

    // The terms page; the code does not give its address, so this is a placeholder.
    public static String EXTERNAL_LINK = "https://www.example.com/terms";
}
