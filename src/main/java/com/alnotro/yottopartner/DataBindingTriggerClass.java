/*
 * Empty public class with no fields, methods or constructors declared.
 */
package com.alnotro.yottopartner;

public class DataBindingTriggerClass {
}
