// Stands in for Room's DatabaseConfiguration (only checked for null here).
package app.database.internal;

public class DatabaseConfig {
}
