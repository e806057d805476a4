/*
 * Snaps a float coordinate down onto a 20-unit grid. It tests the value against a fixed chain of
 * half-open ranges [0,20), [20,40), and so on, and returns the lower bound of the range that holds
 * it. The two helpers run the same chain but end it at different points, 1620 and 1160, so they
 * agree below 1160 and differ between 1160 and 1620, where only the first one snaps. Neither reads
 * a field or uses its ba argument, so they can be called in any order. Past its last range, each
 * helper returns the input untouched.
 */
package sysalio.mplan;

import anywheresoftware.b4a.BA;

public class zacrtanje {
	private static zacrtanje mostCurrent = new zacrtanje();
    
    /**
     * Code modules are used only through their static methods, so asking for an instance object
     * always throws a RuntimeException instead of returning one.
     */
    public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
    }
    
    /**
     * References to the program's other modules; nothing in this class assigns them, and neither
     * snapping helper reads them.
     */
    public anywheresoftware.b4a.keywords.Common __c = null;
    public sysalio.mplan.main _main = null;
    public sysalio.mplan.bignumbers _bignumbers = null;
    public sysalio.mplan.zasql _zasql = null;
    public sysalio.mplan.funkcije _funkcije = null;
    public sysalio.mplan.help _help = null;
    public sysalio.mplan.adds _adds = null;
    public sysalio.mplan.zooz _zooz = null;

  /**
   * There are no process-wide variables to set up, so this just returns an empty string.
   */
  public static String  _process_globals() throws Exception{
return "";
  }
// Rounds down to the 20-unit grid below 1620; larger values are returned unchanged.
public static float  _snaptogrid20(BA ba,float _x) throws Exception{
// The first test has no lower bound, so every value under 20 lands on 0, negatives included: -35
// and 19.9 both return 0.
if (_x<20) { 
if (true) return (float) (0);
 }else if(_x>=20 && _x<40) { 
if (true) return (float) (20);
 }else if(_x>=40 && _x<60) { 
if (true) return (float) (40);
 }else if(_x>=60 && _x<80) { 
if (true) return (float) (60);
 }else if(_x>=80 && _x<100) { 
if (true) return (float) (80);
 }else if(_x>=100 && _x<120) { 
if (true) return (float) (100);
 }else if(_x>=120 && _x<140) { 
if (true) return (float) (120);
 }else if(_x>=140 && _x<160) { 
if (true) return (float) (140);
 }else if(_x>=160 && _x<180) { 
if (true) return (float) (160);
 }else if(_x>=180 && _x<200) { 
if (true) return (float) (180);
 }else if(_x>=200 && _x<220) { 
if (true) return (float) (200);
 }else if(_x>=220 && _x<240) { 
if (true) return (float) (220);
 }else if(_x>=240 && _x<260) { 
if (true) return (float) (240);
 }else if(_x>=260 && _x<280) { 
if (true) return (float) (260);
 }else if(_x>=280 && _x<300) { 
if (true) return (float) (280);
 }else if(_x>=300 && _x<320) { 
if (true) return (float) (300);
 }else if(_x>=320 && _x<340) { 
if (true) return (float) (320);
 }else if(_x>=340 && _x<360) { 
if (true) return (float) (340);
 }else if(_x>=360 && _x<380) { 
if (true) return (float) (360);
 }else if(_x>=380 && _x<400) { 
if (true) return (float) (380);
 }else if(_x>=400 && _x<420) { 
if (true) return (float) (400);
 }else if(_x>=420 && _x<440) { 
if (true) return (float) (420);
 }else if(_x>=440 && _x<460) { 
if (true) return (float) (440);
 }else if(_x>=460 && _x<480) { 
if (true) return (float) (460);
 }else if(_x>=480 && _x<500) { 
if (true) return (float) (480);
 }else if(_x>=500 && _x<520) { 
if (true) return (float) (500);
 }else if(_x>=520 && _x<540) { 
if (true) return (float) (520);
 }else if(_x>=540 && _x<560) { 
if (true) return (float) (540);
 }else if(_x>=560 && _x<580) { 
if (true) return (float) (560);
 }else if(_x>=580 && _x<600) { 
if (true) return (float) (580);
 }else if(_x>=600 && _x<620) { 
if (true) return (float) (600);
 }else if(_x>=620 && _x<640) { 
if (true) return (float) (620);
 }else if(_x>=640 && _x<660) { 
if (true) return (float) (640);
 }else if(_x>=660 && _x<680) { 
if (true) return (float) (660);
 }else if(_x>=680 && _x<700) { 
if (true) return (float) (680);
 }else if(_x>=700 && _x<720) { 
if (true) return (float) (700);
 }else if(_x>=720 && _x<740) { 
if (true) return (float) (720);
 }else if(_x>=740 && _x<760) { 
if (true) return (float) (740);
 }else if(_x>=760 && _x<780) { 
if (true) return (float) (760);
 }else if(_x>=780 && _x<800) { 
if (true) return (float) (780);
 }else if(_x>=800 && _x<820) { 
if (true) return (float) (800);
 }else if(_x>=820 && _x<840) { 
if (true) return (float) (820);
 }else if(_x>=840 && _x<860) { 
if (true) return (float) (840);
 }else if(_x>=860 && _x<880) { 
if (true) return (float) (860);
 }else if(_x>=880 && _x<900) { 
if (true) return (float) (880);
 }else if(_x>=900 && _x<920) { 
if (true) return (float) (900);
 }else if(_x>=920 && _x<940) { 
if (true) return (float) (920);
 }else if(_x>=940 && _x<960) { 
if (true) return (float) (940);
 }else if(_x>=960 && _x<980) { 
if (true) return (float) (960);
 }else if(_x>=980 && _x<1000) { 
if (true) return (float) (980);
 }else if(_x>=1000 && _x<1020) { 
if (true) return (float) (1000);
 }else if(_x>=1020 && _x<1040) { 
if (true) return (float) (1020);
 }else if(_x>=1040 && _x<1060) { 
if (true) return (float) (1040);
 }else if(_x>=1060 && _x<1080) { 
if (true) return (float) (1060);
 }else if(_x>=1080 && _x<1100) { 
if (true) return (float) (1080);
 }else if(_x>=1100 && _x<1120) { 
if (true) return (float) (1100);
 }else if(_x>=1120 && _x<1140) { 
if (true) return (float) (1120);
 }else if(_x>=1140 && _x<1160) { 
if (true) return (float) (1140);
 }else if(_x>=1160 && _x<1180) { 
if (true) return (float) (1160);
 }else if(_x>=1180 && _x<1200) { 
if (true) return (float) (1180);
 }else if(_x>=1200 && _x<1220) { 
if (true) return (float) (1200);
 }else if(_x>=1220 && _x<1240) { 
if (true) return (float) (1220);
 }else if(_x>=1240 && _x<1260) { 
if (true) return (float) (1240);
 }else if(_x>=1260 && _x<1280) { 
if (true) return (float) (1260);
 }else if(_x>=1280 && _x<1300) { 
if (true) return (float) (1280);
 }else if(_x>=1300 && _x<1320) { 
if (true) return (float) (1300);
 }else if(_x>=1320 && _x<1340) { 
if (true) return (float) (1320);
 }else if(_x>=1340 && _x<1360) { 
if (true) return (float) (1340);
 }else if(_x>=1360 && _x<1380) { 
if (true) return (float) (1360);
 }else if(_x>=1380 && _x<1400) { 
if (true) return (float) (1380);
 }else if(_x>=1400 && _x<1420) { 
if (true) return (float) (1400);
 }else if(_x>=1420 && _x<1440) { 
if (true) return (float) (1420);
 }else if(_x>=1440 && _x<1460) { 
if (true) return (float) (1440);
 }else if(_x>=1460 && _x<1480) { 
if (true) return (float) (1460);
 }else if(_x>=1480 && _x<1500) { 
if (true) return (float) (1480);
 }else if(_x>=1500 && _x<1520) { 
if (true) return (float) (1500);
 }else if(_x>=1520 && _x<1540) { 
if (true) return (float) (1520);
 }else if(_x>=1540 && _x<1560) { 
if (true) return (float) (1540);
 }else if(_x>=1560 && _x<1580) { 
if (true) return (float) (1560);
 }else if(_x>=1580 && _x<1600) { 
if (true) return (float) (1580);
 }else if(_x>=1600 && _x<1620) { 
// This is the last range, from 1600 up to but not including 1620; an input of exactly 1620 or more
// matches no branch.
if (true) return (float) (1600);
 };
// This is the fallback for inputs no branch claimed. Values of 1620 and above come back unchanged,
// so 1625.5 returns 1625.5 rather than 1620. NaN fails every comparison and is returned as NaN.
return _x;
}
// Rounds down to the 20-unit grid below 1160; larger values are returned unchanged.
public static float  _snaptogridlimited(BA ba,float _x) throws Exception{
// This is the same chain as the 1620 version, cut short at 1160; anything below 20, negatives
// included, still gives 0.
if (_x<20) { 
if (true) return (float) (0);
 }else if(_x>=20 && _x<40) { 
if (true) return (float) (20);
 }else if(_x>=40 && _x<60) { 
if (true) return (float) (40);
 }else if(_x>=60 && _x<80) { 
if (true) return (float) (60);
 }else if(_x>=80 && _x<100) { 
if (true) return (float) (80);
 }else if(_x>=100 && _x<120) { 
if (true) return (float) (100);
 }else if(_x>=120 && _x<140) { 
if (true) return (float) (120);
 }else if(_x>=140 && _x<160) { 
if (true) return (float) (140);
 }else if(_x>=160 && _x<180) { 
if (true) return (float) (160);
 }else if(_x>=180 && _x<200) { 
if (true) return (float) (180);
 }else if(_x>=200 && _x<220) { 
if (true) return (float) (200);
 }else if(_x>=220 && _x<240) { 
if (true) return (float) (220);
 }else if(_x>=240 && _x<260) { 
if (true) return (float) (240);
 }else if(_x>=260 && _x<280) { 
if (true) return (float) (260);
 }else if(_x>=280 && _x<300) { 
if (true) return (float) (280);
 }else if(_x>=300 && _x<320) { 
if (true) return (float) (300);
 }else if(_x>=320 && _x<340) { 
if (true) return (float) (320);
 }else if(_x>=340 && _x<360) { 
if (true) return (float) (340);
 }else if(_x>=360 && _x<380) { 
if (true) return (float) (360);
 }else if(_x>=380 && _x<400) { 
if (true) return (float) (380);
 }else if(_x>=400 && _x<420) { 
if (true) return (float) (400);
 }else if(_x>=420 && _x<440) { 
if (true) return (float) (420);
 }else if(_x>=440 && _x<460) { 
if (true) return (float) (440);
 }else if(_x>=460 && _x<480) { 
if (true) return (float) (460);
 }else if(_x>=480 && _x<500) { 
if (true) return (float) (480);
 }else if(_x>=500 && _x<520) { 
if (true) return (float) (500);
 }else if(_x>=520 && _x<540) { 
if (true) return (float) (520);
 }else if(_x>=540 && _x<560) { 
if (true) return (float) (540);
 }else if(_x>=560 && _x<580) { 
if (true) return (float) (560);
 }else if(_x>=580 && _x<600) { 
if (true) return (float) (580);
 }else if(_x>=600 && _x<620) { 
if (true) return (float) (600);
 }else if(_x>=620 && _x<640) { 
if (true) return (float) (620);
 }else if(_x>=640 && _x<660) { 
if (true) return (float) (640);
 }else if(_x>=660 && _x<680) { 
if (true) return (float) (660);
 }else if(_x>=680 && _x<700) { 
if (true) return (float) (680);
 }else if(_x>=700 && _x<720) { 
if (true) return (float) (700);
 }else if(_x>=720 && _x<740) { 
if (true) return (float) (720);
 }else if(_x>=740 && _x<760) { 
if (true) return (float) (740);
 }else if(_x>=760 && _x<780) { 
if (true) return (float) (760);
 }else if(_x>=780 && _x<800) { 
if (true) return (float) (780);
 }else if(_x>=800 && _x<820) { 
if (true) return (float) (800);
 }else if(_x>=820 && _x<840) { 
if (true) return (float) (820);
 }else if(_x>=840 && _x<860) { 
if (true) return (float) (840);
 }else if(_x>=860 && _x<880) { 
if (true) return (float) (860);
 }else if(_x>=880 && _x<900) { 
if (true) return (float) (880);
 }else if(_x>=900 && _x<920) { 
if (true) return (float) (900);
 }else if(_x>=920 && _x<940) { 
if (true) return (float) (920);
 }else if(_x>=940 && _x<960) { 
if (true) return (float) (940);
 }else if(_x>=960 && _x<980) { 
if (true) return (float) (960);
 }else if(_x>=980 && _x<1000) { 
if (true) return (float) (980);
 }else if(_x>=1000 && _x<1020) { 
if (true) return (float) (1000);
 }else if(_x>=1020 && _x<1040) { 
if (true) return (float) (1020);
 }else if(_x>=1040 && _x<1060) { 
if (true) return (float) (1040);
 }else if(_x>=1060 && _x<1080) { 
if (true) return (float) (1060);
 }else if(_x>=1080 && _x<1100) { 
if (true) return (float) (1080);
 }else if(_x>=1100 && _x<1120) { 
if (true) return (float) (1100);
 }else if(_x>=1120 && _x<1140) { 
if (true) return (float) (1120);
 }else if(_x>=1140 && _x<1160) { 
// Final range [1140,1160): 1159.9 becomes 1140 here, just as it does in the 1620 version.
if (true) return (float) (1140);
 };
// Inputs from 1160 up are returned as given. 1160 itself is a grid point, but 1175 stays 1175
// here, while the 1620 version returns 1160. NaN also passes through unchanged.
return _x;
}
}
