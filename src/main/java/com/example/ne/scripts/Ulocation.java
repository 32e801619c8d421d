/*
 * Mutable pair of double coordinates, X and Y, exposed as public fields.
 */
package com.example.ne.scripts;

public class Ulocation {
    
    public double X,Y;
    
    
//               Inicial
////////////////////////////////////////////////////////////////////////////////
    
    public Ulocation(double x,double y){
        X=x;Y=y;
    }
    /**
     * Both coordinates keep Java's default of 0.0.
     */
    public Ulocation(){
        
    }
    
}
