// Stand-in for the server API's PersistentDataType (not the real API).
package org.bukkit.persistence;

public final class PersistentDataType<T> {
    public static final PersistentDataType<Integer> INTEGER = new PersistentDataType<>(Integer.class);

    private final Class<T> complexType;

    private PersistentDataType(Class<T> complexType) {
        this.complexType = complexType;
    }

    public Class<T> getComplexType() {
        return complexType;
    }
}
