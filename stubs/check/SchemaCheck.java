// Stands in for Room's RoomOpenDelegate.ValidationResult (nothing reads it here).
package check;

public class SchemaCheck {

    /**
     * Both arguments are dropped here, while Room keeps them as fields.
     */
    public SchemaCheck(boolean isValid, String expectedFoundMsg) {
    }
}
