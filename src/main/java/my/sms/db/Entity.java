/*
 * The id is null on a new object until an insert or a read sets it.
 */
package my.sms.db;

/**
 * The id that Language, Category and Sms each keep in their table's first column.
 */
public abstract class Entity {

    Long id;

    public Long getId() {
        return id;
    }
}
