/*
 * A single shared object holds fixed price tables for elemental upgrades and answers price lookups
 * by numeric type code. getCost picks one of nine six-slot tables by a code from 1 to 9 and
 * indexes it by level. getCost_Equipment takes no level: codes 1 to 9 give the level-0 entry of
 * the same tables, and codes 10 to 19 give fixed literal prices. Any other code yields 0 from both
 * methods.
 */
package com.jalvirex.zombiehunterlite.info;

public class CostInfo {
    /**
     * These public codes are the values getCost switches on: the plain element codes 1 to 5 select
     * base tables and the _Scale codes 6 to 9 select scale tables, so Nature has a base table but
     * no scale code.
     */
    public static final int aDark = 4;
    public static final int aDark_Scale = 9;
    public static final int aFire = 1;
    public static final int aFire_Scale = 6;
    public static final int aIce = 2;
    public static final int aIce_Scale = 7;
    public static final int aNature = 5;
    public static final int aThunder = 3;
    public static final int aThunder_Scale = 8;
    /**
     * Created eagerly when the class loads, and the constructor is private, so getInstance always
     * returns this one object to every caller.
     */
    private static CostInfo singleton = new CostInfo();
    /**
     * Each table has six slots indexed by level 0 to 5, and slot 5 is always 0. The array
     * references are final, but their contents are public and writable by any caller.
     */
    public final int[] Fire_cost = new int[6];
    public final int[] Ice_cost = new int[6];
    public final int[] Thunder_cost = new int[6];
    public final int[] Dark_cost = new int[6];
    public final int[] Nature_cost = new int[6];
    public final int[] Fire_scale_cost = new int[6];
    public final int[] Ice_scale_cost = new int[6];
    public final int[] Thunder_scale_cost = new int[6];
    public final int[] Dark_scale_cost = new int[6];
    /**
     * Codes 10 to 19 line up with the literal cases in getCost_Equipment, such as 10 priced 3000
     * and 17 priced 5000. The method compares against literals and does not read these fields.
     */
    final int RIFLE_SNIPER1 = 10;
    final int RIFLE_FIRE1 = 11;
    final int RIFLE_ICE1 = 12;
    final int RIFLE_THUNDER1 = 13;
    final int RIFLE_DARK1 = 14;
    final int RIFLE_NATURE1 = 15;
    final int RIFLE_DEVIL1 = 16;
    final int ARMOR_1 = 17;
    final int PASSIVE_RELOAD = 18;
    final int PASSIVE_SPEED = 19;

    public static CostInfo getInstance() {
        return singleton;
    }

    private CostInfo() {
        this.Fire_cost[0] = 1000;
        this.Fire_cost[1] = 3000;
        this.Fire_cost[2] = 7000;
        this.Fire_cost[3] = 13000;
        this.Fire_cost[4] = 25000;
        this.Fire_cost[5] = 0;
        this.Ice_cost[0] = 1500;
        this.Ice_cost[1] = 4000;
        this.Ice_cost[2] = 8000;
        this.Ice_cost[3] = 15000;
        this.Ice_cost[4] = 28000;
        this.Ice_cost[5] = 0;
        this.Thunder_cost[0] = 1500;
        this.Thunder_cost[1] = 4000;
        this.Thunder_cost[2] = 8000;
        this.Thunder_cost[3] = 15000;
        this.Thunder_cost[4] = 28000;
        this.Thunder_cost[5] = 0;
        this.Dark_cost[0] = 2500;
        this.Dark_cost[1] = 7500;
        this.Dark_cost[2] = 13000;
        this.Dark_cost[3] = 18000;
        this.Dark_cost[4] = 35000;
        this.Dark_cost[5] = 0;
        this.Nature_cost[0] = 2500;
        this.Nature_cost[1] = 7500;
        this.Nature_cost[2] = 13000;
        this.Nature_cost[3] = 18000;
        this.Nature_cost[4] = 35000;
        this.Nature_cost[5] = 0;
        this.Fire_scale_cost[0] = 2000;
        this.Fire_scale_cost[1] = 4000;
        this.Fire_scale_cost[2] = 8000;
        this.Fire_scale_cost[3] = 14000;
        this.Fire_scale_cost[4] = 26000;
        this.Fire_scale_cost[5] = 0;
        this.Ice_scale_cost[0] = 2500;
        this.Ice_scale_cost[1] = 5000;
        this.Ice_scale_cost[2] = 9000;
        this.Ice_scale_cost[3] = 16000;
        this.Ice_scale_cost[4] = 29000;
        this.Ice_scale_cost[5] = 0;
        this.Thunder_scale_cost[0] = 2500;
        this.Thunder_scale_cost[1] = 5000;
        this.Thunder_scale_cost[2] = 9000;
        this.Thunder_scale_cost[3] = 16000;
        this.Thunder_scale_cost[4] = 29000;
        this.Thunder_scale_cost[5] = 0;
        this.Dark_scale_cost[0] = 3500;
        this.Dark_scale_cost[1] = 8500;
        this.Dark_scale_cost[2] = 14000;
        this.Dark_scale_cost[3] = 19000;
        this.Dark_scale_cost[4] = 36000;
        this.Dark_scale_cost[5] = 0;
    }

    /**
     * Codes 1 to 9 need a level from 0 to 5, or array indexing throws
     * ArrayIndexOutOfBoundsException. An unknown code returns 0 without using the level. For
     * example, getCost(aIce_Scale, 2) reads Ice_scale_cost[2] and returns 9000.
     */
    public int getCost(int _type, int _level) {
        switch (_type) {
            case 1:
                return this.Fire_cost[_level];
            case 2:
                return this.Ice_cost[_level];
            case 3:
                return this.Thunder_cost[_level];
            case 4:
                return this.Dark_cost[_level];
            case 5:
                return this.Nature_cost[_level];
            case 6:
                return this.Fire_scale_cost[_level];
            case 7:
                return this.Ice_scale_cost[_level];
            case 8:
                return this.Thunder_scale_cost[_level];
            case 9:
                return this.Dark_scale_cost[_level];
            default:
                return 0;
        }
    }

    /**
     * For codes 1 to 9 this equals getCost(type, 0); for example, type 4 returns Dark_cost[0],
     * which is 2500.
     */
    public int getCost_Equipment(int _type) {
        if (_type == 1) {
            return this.Fire_cost[0];
        }
        if (_type == 2) {
            return this.Ice_cost[0];
        }
        if (_type == 3) {
            return this.Thunder_cost[0];
        }
        if (_type == 4) {
            return this.Dark_cost[0];
        }
        if (_type == 5) {
            return this.Nature_cost[0];
        }
        if (_type == 6) {
            return this.Fire_scale_cost[0];
        }
        if (_type == 7) {
            return this.Ice_scale_cost[0];
        }
        if (_type == 8) {
            return this.Thunder_scale_cost[0];
        }
        if (_type == 9) {
            return this.Dark_scale_cost[0];
        }
        if (_type == 11) {
            return 4000;
        }
        // Codes 12 and 13 skip this branch and return 4500. Otherwise 14 and 15 give 5500, 16
        // gives 6000, 10 gives 3000, and 17 to 19 give 5000. Any other code, including 0 or a
        // negative value, gives 0.
        if (_type != 12 && _type != 13) {
            return _type == 14 ? 5500 : _type == 15 ? 5500 : _type == 16 ? 6000 : _type == 10 ? 3000 : _type == 17 ? 5000 : _type == 18 ? 5000 : _type == 19 ? 5000 : 0;
        }
        return 4500;
    }
}
