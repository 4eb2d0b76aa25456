/*
 * Stand-in for the screen-scaling library's CustomAdapt, which no registry here serves: the
 * interface through which a screen names the design size it is laid out against.
 */
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    boolean isBaseOnWidth();

    float getSizeInDp();
}
