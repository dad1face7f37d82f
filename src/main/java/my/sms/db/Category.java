/*
 * A category row whose toString returns its name, so ArrayAdapter rows show that name.
 */
package my.sms.db;

public class Category extends Entity {

    String name;
    long languageId;

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
