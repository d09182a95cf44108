/*
 * Holds the JPUSH_MESSAGE permission name as a constant string for other code.
 */
package com.cyvedor.zunxiangtuan0517;

/** Permission definitions go here.
 */
public final class Manifest {

   public static final class permission {

       public static final java.lang.String JPUSH_MESSAGE="com.cyvedor.zunxiangtuan0517.permission.JPUSH_MESSAGE";
   }

}
