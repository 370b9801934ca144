// Stand-in for the host platform's value comparator of a field.
package kd.bos.entity.property;

public class ValueComparator {

    /** Reports whether the value is empty: null or an empty string. */
    public boolean compareValue(Object value) {
        return value == null || "".equals(value);
    }
}
