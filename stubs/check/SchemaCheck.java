// Stands in for Room's RoomOpenDelegate.ValidationResult.
package check;

public class SchemaCheck {
    public final boolean isValid;
    public final String expectedFoundMsg;

    public SchemaCheck(boolean isValid, String expectedFoundMsg) {
        this.isValid = isValid;
        this.expectedFoundMsg = expectedFoundMsg;
    }
}
