/*
 * Holds one level's settings: two rotation speeds, the time between speed switches, and the arrow,
 * fixed-arrow and apple counts; MaxStage is shared by all stages.
 */
package GameObjects;

public class Stage {
//unlocked
//stage number
//arrow number
//gold appple number
//fixed arrow number
	
	public  static int MaxStage=0;
	public double speed1, speed2;
	public  int StageNumber;
	public boolean Unlocked=false;
	public int FixedArrowNum;
	public boolean Speed1Active;
	public int SpeedSwitchTime;
	public int ArrowNumber;
	public int AppleNumb;
	
	/**
	 * The second speed comes before the first in the argument order.
	 */
	public Stage(int stgNum,double spd2,double spd1,int  SpeedSwitchTime,int  ArrowNumber,int fxdArrow,int appl) 
	{
		StageNumber=stgNum;
		this.speed1=spd1;
		this.speed2=spd2;
		this.SpeedSwitchTime=SpeedSwitchTime;
		this.ArrowNumber= ArrowNumber;
		this.AppleNumb=appl;
		FixedArrowNum=fxdArrow;
		
	}
}
