/*
 * Uses reflection to check that every static int field in R's nested classes has a top byte of
 * 0x7f, that fields within one nested class share their second byte, that no value repeats, and
 * that no two classes share a second byte.
 */
package com.sellerex.books23564;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsHavePackageOneTypeByteEachAndNoRepeats() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> typeBytes = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                // The first field fixes the class's expected byte, so 0x7f020005 sets it to 0x02.
                if (typeByte == null) typeByte = (id >> 16) & 0xff;
                assertEquals(name, (int) typeByte, (id >> 16) & 0xff);
                assertTrue(name + " repeats an id", ids.add(id));
            }
            // A class with no fields adds null here.
            assertTrue(type.getSimpleName() + " shares a type byte", typeBytes.add(typeByte));
        }
    }
}
