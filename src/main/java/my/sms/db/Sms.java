/*
 * One message with its category and language ids, whose toString returns the text that list rows
 * show.
 */
package my.sms.db;

public class Sms extends Entity {

    String content;
    long categoryId;
    long languageId;

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return content;
    }
}
