/*
 * Mutable holder of a height and a width, both public doubles.
 */
package com.example.ne.scripts;

public class Usize {
    
    public double Height,Width;
    
    
//               Inicial
////////////////////////////////////////////////////////////////////////////////
    
    public Usize(double height,double width){
        // Arguments come height first, then width, which is the reverse of the usual
        // width-by-height order.
        Height=height;
        Width=width;
    }
    public Usize(){
        Height=0;
        Width=0;
    }
    
}
