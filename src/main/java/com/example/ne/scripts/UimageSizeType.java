/*
 * Names four ways an image can be sized or placed within its area.
 */
package com.example.ne.scripts;

public enum UimageSizeType {
    
    FitX,FitXY,Center,CenterCrop;
    
}
