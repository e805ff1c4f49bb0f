/*
 * Immutable value holding a permission name with its granted and show-rationale flags; equality,
 * hashing and the text form are each built from all three fields.
 */
package com.chuanglan.shanyan_sdk;

public class PermissionInfo {
    // Name of the permission being checked
    public final String name;
    // Is the application granted this permission?
    public final boolean granted;
    // Should Rationale being shown for this permission?
    public final boolean shouldShowRationale;

    public PermissionInfo(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PermissionInfo that = (PermissionInfo) o;

        if (granted != that.granted) return false;
        if (shouldShowRationale != that.shouldShowRationale) return false;
        // name is dereferenced here and in hashCode, so both need a non-null name.
        return name.equals(that.name);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        // Uses the 31-multiplier combination: for a name hash h with granted true and rationale
        // false, the result is (31*h + 1)*31 + 0.
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (shouldShowRationale ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The text labels the type "Permission" and the flag
        // "shouldShowRequestPermissionRationale" rather than the class and field names.
        return "Permission{" +
                "name='" + name + '\'' +
                ", granted=" + granted +
                ", shouldShowRequestPermissionRationale=" + shouldShowRationale +
                '}';
    }
}
