/*
 * Three integer priority constants, valued 1, 2 and 3.
 */
package app.safety;

public interface PriorityLevels {
    int LEVEL_1 = 1;
    int LEVEL_2 = 2;
    int LEVEL_3 = 3;
}
