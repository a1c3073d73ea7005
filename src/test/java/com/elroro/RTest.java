/*
 * Reads every static int in R's nested classes by reflection and checks that ids are unique
 * overall and have top byte 0x7f, and that each class uses one upper-16-bit type that no other
 * class uses.
 */
package com.elroro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void eachNestedClassHoldsUniqueIdsOfOneTypeOfItsOwn() throws Exception {
    Set<Integer> types = new HashSet<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> nested : R.class.getDeclaredClasses()) {
      Set<Integer> typesHere = new HashSet<>();
      for (Field field : nested.getDeclaredFields()) {
        int id = field.getInt(null);
        assertTrue(field.getName(), id >>> 24 == 0x7f && ids.add(id));
        // For example, 0x7f020001 >>> 16 gives 0x7f02.
        typesHere.add(id >>> 16);
      }
      // addAll returns false if an earlier class already claimed this type.
      assertTrue(nested.getName(), typesHere.size() == 1 && types.addAll(typesHere));
    }
    assertEquals(6, types.size());
  }
}
