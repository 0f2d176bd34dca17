/*
 * Holds forty-four public int constants named ID_00 to ID_43 and nothing else; no code here reads
 * or changes them.
 */
package com.fentetor.res2;

/**
 * Each field is static final with a literal value, so code can read them without creating an
 * instance.
 */
public final class ViewIds {
    public static final int ID_06=2131230726;
    public static final int ID_05=2131230725;
    public static final int ID_08=2131230728;
    public static final int ID_29=2131230749;
    public static final int ID_26=2131230746;
    public static final int ID_25=2131230745;
    public static final int ID_10=2131230730;
    public static final int ID_30=2131230750;
    public static final int ID_32=2131230752;
    public static final int ID_38=2131230758;
    public static final int ID_35=2131230755;
    public static final int ID_13=2131230733;
    public static final int ID_41=2131230761;
    public static final int ID_21=2131230741;
    public static final int ID_22=2131230742;
    public static final int ID_23=2131230743;
    public static final int ID_03=2131230723;
    public static final int ID_01=2131230721;
    public static final int ID_02=2131230722;
    public static final int ID_24=2131230744;
    /**
     * Every constant follows one rule: ID_nn equals ID_00 plus nn, so ID_29 is 2131230720 + 29 =
     * 2131230749 and ID_43 is 2131230763. The declarations are out of numeric order, and since all
     * of 00 through 43 are present no two constants share a value.
     */
    public static final int ID_00=2131230720;
    public static final int ID_09=2131230729;
    public static final int ID_28=2131230748;
    public static final int ID_27=2131230747;
    public static final int ID_11=2131230731;
    public static final int ID_33=2131230753;
    public static final int ID_39=2131230759;
    public static final int ID_36=2131230756;
    public static final int ID_14=2131230734;
    public static final int ID_42=2131230762;
    public static final int ID_17=2131230737;
    public static final int ID_19=2131230739;
    public static final int ID_16=2131230736;
    public static final int ID_18=2131230738;
    public static final int ID_20=2131230740;
    public static final int ID_12=2131230732;
    public static final int ID_31=2131230751;
    public static final int ID_34=2131230754;
    public static final int ID_40=2131230760;
    public static final int ID_37=2131230757;
    public static final int ID_15=2131230735;
    public static final int ID_43=2131230763;
    public static final int ID_07=2131230727;
    public static final int ID_04=2131230724;
}
