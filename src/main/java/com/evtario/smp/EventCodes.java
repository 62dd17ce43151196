/*
 * Numbers the SMP events as int codes from 1 to 44, grouped by the component that raises them.
 * LogClient attaches one of these codes to each event it sends, through addEventCode. Each value
 * appears only once, so a code identifies exactly one constant. The values are assigned by hand,
 * so a new code must take an unused number, which means 45 or above.
 */
package com.evtario.smp;

/**
 * Define the SMP related event codes
 *  
 */
public interface EventCodes
{

	//ResourceSession
	public final static int SESSION_ALREADY_EXISTS = 1;
	/**
	 * Codes 1 to 12 form the resource session group. The SESSIONGW and
	 * SESSION_MOVIE_SETUP_RES_CALLBACK groups that follow interleave their numbers from 13 to 38.
	 */
	public final static int SESSION_UNSPECIFIED_EXCEPTION = 2;
	public final static int SARC_RES_UNAVAIL = 3;
	public final static int SARC_RES_DUP = 4;
	public final static int SARC_RES_INVALID = 5;
	public final static int SARC_RES_NO_CAPACITY = 6;
	public final static int SARC_RES_NO_BW = 7;
	public final static int SESSION_DETACH_REQ_FAIL = 8;
	public final static int SESSION_DETACH_REQ_TIMEOUT = 9;
	public final static int SESSION_DETACH_CMPT_NOT_EXIST = 10;
	public final static int SESSION_DETACH_CMPT_OUT_OF_SVC = 11;
	public final static int SESSION_LIMIT_EXCEEDED = 12;

	//SessionGW
	public final static int SESSIONGW_SSSI = 13;
	public final static int SESSIONGW_SSRI_MARSHALLING_ERR = 14;
	//Session MovieSetupRes Callback
	public final static int SESSION_MOVIE_SETUP_RES_CALLBACK_UNKNOWN_ERR = 15;
	public final static int SESSION_MOVIE_SETUP_RES_CALLBACK_REQ_NOT_IMPL = 16;
	public final static int SESSIONGW_SERVER_ADD_RESOURCE_CONFIRM = 17;
	public final static int SESSIONGW_SERVER_ADD_RESOURCE_REQ = 18;
	public final static int SESSION_MOVIE_SETUP_RES_CALLBACK = 19;
	public final static int SESSIONGW_SSRR = 20;
	public final static int SESSIONGW_CALLING_ATTACH = 21;
	public final static int SESSIONGW_SSRI = 22;
	public final static int SESSIONGW_SSSI_REQ_DROP = 23;
	public final static int SESSIONGW_SERVICEGW_OUT_OF_SERVICE = 24;
	public final static int SESSIONGW_SERVICEGW_COMP_NOT_EXIST = 25;
	public final static int SESSIONGW_SERVICEGW_COMP_NOT_REG = 26;

	public final static int SESSION_MOVIE_SETUP_RES_CALLBACK_CMPT_NOT_EXIST = 27;
	public final static int SESSIONGW_SETUP_TIMEOUT = 28;
	public final static int SESSIONGW_SARC_REQ_TIMEOUT = 29;
	public final static int SESSION_MOVIE_SETUP_RES_CALLBACK_REQ_TIMEOUT = 30;
	public final static int SESSIONGW_PVT_DATA_INVALID = 31;

   public final static int SESSIONGW_SSSI_INT_ERR = 32;
    public final static int SESSIONGW_SARR_INT_ERR = 33;
    public final static int SESSION_MOVIE_SETUP_RES_CALLBACK_INT_ERROR = 34;
    public final static int SESSIONGW_DETACH_INT_ERR = 35;

    public final static int SESSIONGW_SSSR = 36;
    public final static int SESSIONGW_SSSR_INT_ERR = 37;
    public final static int SESSIONGW_SETUP_ERROR = 38;

    /**
     * This code is declared before the asset play codes but numbered above them, since 39 to 43
     * follow. Declaration order therefore does not match numeric order, and no code should rely on
     * it.
     */
    public final static int SRM_CA_ID = 44;
    
    /**
     * LogClient uses all five of these codes for its asset play and stream events.
     */
    public final static int ASSET_PLAY = 39;
    public final static int ASSET_PLAY_STREAMID = 40;
    public final static int ASSET_PLAY_STREAM_SETUP_DURATION = 41;
    public final static int ASSET_PLAY_FAILED = 42;
    public final static int ASSET_PLAY_STREAM_FAILURE = 43;

}
