/*
 * Declares an empty class with no fields and no methods.
 */
package com.example.ne.Chartboost;

public class ChartboostManager {

}
