/*
 * A language row whose only field besides the inherited id is its name.
 */
package my.sms.db;

public class Language extends Entity {

    String name;
}
