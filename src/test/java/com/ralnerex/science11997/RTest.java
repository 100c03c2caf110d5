/*
 * Uses reflection to check that every int constant in R's nested classes has top byte 0x7f, that
 * each nested class has its own second byte, and that no value repeats.
 */
package com.ralnerex.science11997;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreWellFormedAndUnique() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                // getInt(null) reads a static field, and any non-static or non-int field throws,
                // which fails the test.
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertTrue(name, id >>> 24 == 0x7f);
                // The first field sets the class's second byte, so 0x7f020001 gives 0x02, and a
                // second class reusing 0x02 fails the add.
                if (typeByte == null) {
                    typeByte = (id >> 16) & 0xff;
                    assertTrue(name, types.add(typeByte));
                }
                assertTrue(name, typeByte == ((id >> 16) & 0xff));
                assertTrue(name, ids.add(id));
            }
        }
        // Exactly eight nested classes with fields must exist.
        assertEquals(8, types.size());
    }
}
