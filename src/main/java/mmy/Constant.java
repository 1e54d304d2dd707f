/*
 * Declares an empty class with no fields or methods.
 */
package mmy;

public class Constant {
}
