/*
 * Declares an empty public class with no fields or methods.
 */
package ir.selbeto.afghanhawale;

public class DataBindingTriggerClass {}
