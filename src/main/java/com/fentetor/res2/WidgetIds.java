package com.fentetor.res2;

/**
 * Widget resource identifiers.
 */
public final class WidgetIds
{
	/** Provides an entry which corresponds to ID 001. */
	public static final int widgetSlot001 = 0x7f0d0018;

	/** Provides an entry which corresponds to ID 002. */
	public static final int widgetSlot002 = 0x7f0d0076;

	/** Provides an entry which corresponds to ID 003. */
	public static final int widgetSlot003 = 0x7f0d002c;

	/** Provides an entry which corresponds to ID 004. */
	public static final int widgetSlot004 = 0x7f0d0014;

	/** Provides an entry which corresponds to ID 005. */
	public static final int widgetSlot005 = 0x7f0d0074;

	/** Provides an entry which corresponds to ID 006. */
	public static final int widgetSlot006 = 0x7f0d0002;

	/** Provides an entry which corresponds to ID 007. */
	public static final int widgetSlot007 = 0x7f0d0000;

	/** Provides an entry which corresponds to ID 008. */
	public static final int widgetSlot008 = 0x7f0d0001;

	/** Provides an entry which corresponds to ID 009. */
	public static final int widgetSlot009 = 0x7f0d0015;

	/** Provides an entry which corresponds to ID 010. */
	public static final int widgetSlot010 = 0x7f0d0017;

	/** Provides an entry which corresponds to ID 011. */
	public static final int widgetSlot011 = 0x7f0d0007;

	/** Provides an entry which corresponds to ID 012. */
	public static final int widgetSlot012 = 0x7f0d0011;

	/** Provides an entry which corresponds to ID 013. */
	public static final int widgetSlot013 = 0x7f0d000f;

	/** Provides an entry which corresponds to ID 014. */
	public static final int widgetSlot014 = 0x7f0d0013;

	/** Provides an entry which corresponds to ID 015. */
	public static final int widgetSlot015 = 0x7f0d000b;

	/** Provides an entry which corresponds to ID 016. */
	public static final int widgetSlot016 = 0x7f0d0009;

	/** Provides an entry which corresponds to ID 017. */
	public static final int widgetSlot017 = 0x7f0d000d;

	/** Provides an entry which corresponds to ID 018. */
	public static final int widgetSlot018 = 0x7f0d0005;

	/** Provides an entry which corresponds to ID 019. */
	public static final int widgetSlot019 = 0x7f0d0003;

	/** Provides an entry which corresponds to ID 020. */
	public static final int widgetSlot020 = 0x7f0d0006;

	/** Provides an entry which corresponds to ID 021. */
	public static final int widgetSlot021 = 0x7f0d000c;

	/** Provides an entry which corresponds to ID 022. */
	public static final int widgetSlot022 = 0x7f0d0010;

	/** Provides an entry which corresponds to ID 023. */
	public static final int widgetSlot023 = 0x7f0d000e;

	/** Provides an entry which corresponds to ID 024. */
	public static final int widgetSlot024 = 0x7f0d0012;

	/** Provides an entry which corresponds to ID 025. */
	public static final int widgetSlot025 = 0x7f0d0004;

	/** Provides an entry which corresponds to ID 026. */
	public static final int widgetSlot026 = 0x7f0d000a;

	/** Provides an entry which corresponds to ID 027. */
	public static final int widgetSlot027 = 0x7f0d0008;

	/** Provides an entry which corresponds to ID 028. */
	public static final int widgetSlot028 = 0x7f0d0016;

	/** Provides an entry which corresponds to ID 029. */
	public static final int widgetSlot029 = 0x7f0d0035;

	/** Provides an entry which corresponds to ID 030. */
	public static final int widgetSlot030 = 0x7f0d0037;

	/** Provides an entry which corresponds to ID 031. */
	public static final int widgetSlot031 = 0x7f0d0033;

	/** Provides an entry which corresponds to ID 032. */
	public static final int widgetSlot032 = 0x7f0d0031;

	/** Provides an entry which corresponds to ID 033. */
	public static final int widgetSlot033 = 0x7f0d0039;

	/** Provides an entry which corresponds to ID 034. */
	public static final int widgetSlot034 = 0x7f0d003c;

	/** Provides an entry which corresponds to ID 035. */
	public static final int widgetSlot035 = 0x7f0d002f;

	/** Provides an entry which corresponds to ID 036. */
	public static final int widgetSlot036 = 0x7f0d003d;

	/** Provides an entry which corresponds to ID 037. */
	public static final int widgetSlot037 = 0x7f0d0019;

	/** Provides an entry which corresponds to ID 038. */
	public static final int widgetSlot038 = 0x7f0d002b;

	/** Provides an entry which corresponds to ID 039. */
	public static final int widgetSlot039 = 0x7f0d0030;

	/** Provides an entry which corresponds to ID 040. */
	public static final int widgetSlot040 = 0x7f0d0024;

	/** Provides an entry which corresponds to ID 041. */
	public static final int widgetSlot041 = 0x7f0d002a;

	/** Provides an entry which corresponds to ID 042. */
	public static final int widgetSlot042 = 0x7f0d002d;

	/** Provides an entry which corresponds to ID 043. */
	public static final int widgetSlot043 = 0x7f0d0027;

	/** Provides an entry which corresponds to ID 044. */
	public static final int widgetSlot044 = 0x7f0d0029;

	/** Provides an entry which corresponds to ID 045. */
	public static final int widgetSlot045 = 0x7f0d001a;

	/** Provides an entry which corresponds to ID 046. */
	public static final int widgetSlot046 = 0x7f0d0020;

	/** Provides an entry which corresponds to ID 047. */
	public static final int widgetSlot047 = 0x7f0d001f;

	/** Provides an entry which corresponds to ID 048. */
	public static final int widgetSlot048 = 0x7f0d0022;

	/** Provides an entry which corresponds to ID 049. */
	public static final int widgetSlot049 = 0x7f0d001c;

	/** Provides an entry which corresponds to ID 050. */
	public static final int widgetSlot050 = 0x7f0d001b;

	/** Provides an entry which corresponds to ID 051. */
	public static final int widgetSlot051 = 0x7f0d001d;

	/** Provides an entry which corresponds to ID 052. */
	public static final int widgetSlot052 = 0x7f0d002e;

	/** Provides an entry which corresponds to ID 053. */
	public static final int widgetSlot053 = 0x7f0d003a;

	/** Provides an entry which corresponds to ID 054. */
	public static final int widgetSlot054 = 0x7f0d0025;

	/** Provides an entry which corresponds to ID 055. */
	public static final int widgetSlot055 = 0x7f0d001e;

	/** Provides an entry which corresponds to ID 056. */
	public static final int widgetSlot056 = 0x7f0d003b;

	/** Provides an entry which corresponds to ID 057. */
	public static final int widgetSlot057 = 0x7f0d0028;

	/** Provides an entry which corresponds to ID 058. */
	public static final int widgetSlot058 = 0x7f0d0021;

	/** Provides an entry which corresponds to ID 059. */
	public static final int widgetSlot059 = 0x7f0d0023;

	/** Provides an entry which corresponds to ID 060. */
	public static final int widgetSlot060 = 0x7f0d0026;

	/** Provides an entry which corresponds to ID 061. */
	public static final int widgetSlot061 = 0x7f0d003f;

	/** Provides an entry which corresponds to ID 062. */
	public static final int widgetSlot062 = 0x7f0d003e;

	/** Provides an entry which corresponds to ID 063. */
	public static final int widgetSlot063 = 0x7f0d0043;

	/** Provides an entry which corresponds to ID 064. */
	public static final int widgetSlot064 = 0x7f0d0042;

	/** Provides an entry which corresponds to ID 065. */
	public static final int widgetSlot065 = 0x7f0d0040;

	/** Provides an entry which corresponds to ID 066. */
	public static final int widgetSlot066 = 0x7f0d0041;

	/** Provides an entry which corresponds to ID 067. */
	public static final int widgetSlot067 = 0x7f0d0045;

	/** Provides an entry which corresponds to ID 068. */
	public static final int widgetSlot068 = 0x7f0d0044;

	/** Provides an entry which corresponds to ID 069. */
	public static final int widgetSlot069 = 0x7f0d004d;

	/** Provides an entry which corresponds to ID 070. */
	public static final int widgetSlot070 = 0x7f0d006e;

	/** Provides an entry which corresponds to ID 071. */
	public static final int widgetSlot071 = 0x7f0d006c;

	/** Provides an entry which corresponds to ID 072. */
	public static final int widgetSlot072 = 0x7f0d004b;

	/** Provides an entry which corresponds to ID 073. */
	public static final int widgetSlot073 = 0x7f0d0083;

	/** Provides an entry which corresponds to ID 074. */
	public static final int widgetSlot074 = 0x7f0d0073;

	/** Provides an entry which corresponds to ID 075. */
	public static final int widgetSlot075 = 0x7f0d0071;

	/** Provides an entry which corresponds to ID 076. */
	public static final int widgetSlot076 = 0x7f0d0078;

	/** Provides an entry which corresponds to ID 077. */
	public static final int widgetSlot077 = 0x7f0d0049;

	/** Provides an entry which corresponds to ID 078. */
	public static final int widgetSlot078 = 0x7f0d005e;

	/** Provides an entry which corresponds to ID 079. */
	public static final int widgetSlot079 = 0x7f0d005b;

	/** Provides an entry which corresponds to ID 080. */
	public static final int widgetSlot080 = 0x7f0d0079;

	/** Provides an entry which corresponds to ID 081. */
	public static final int widgetSlot081 = 0x7f0d0050;

	/** Provides an entry which corresponds to ID 082. */
	public static final int widgetSlot082 = 0x7f0d0082;

	/** Provides an entry which corresponds to ID 083. */
	public static final int widgetSlot083 = 0x7f0d0077;

	/** Provides an entry which corresponds to ID 084. */
	public static final int widgetSlot084 = 0x7f0d0052;

	/** Provides an entry which corresponds to ID 085. */
	public static final int widgetSlot085 = 0x7f0d0075;

	/** Provides an entry which corresponds to ID 086. */
	public static final int widgetSlot086 = 0x7f0d007c;

	/** Provides an entry which corresponds to ID 087. */
	public static final int widgetSlot087 = 0x7f0d007e;

	/** Provides an entry which corresponds to ID 088. */
	public static final int widgetSlot088 = 0x7f0d006b;

	/** Provides an entry which corresponds to ID 089. */
	public static final int widgetSlot089 = 0x7f0d0068;

	/** Provides an entry which corresponds to ID 090. */
	public static final int widgetSlot090 = 0x7f0d0047;

	/** Provides an entry which corresponds to ID 091. */
	public static final int widgetSlot091 = 0x7f0d004a;

	/** Provides an entry which corresponds to ID 092. */
	public static final int widgetSlot092 = 0x7f0d0048;

	/** Provides an entry which corresponds to ID 093. */
	public static final int widgetSlot093 = 0x7f0d0070;

	/** Provides an entry which corresponds to ID 094. */
	public static final int widgetSlot094 = 0x7f0d0058;

	/** Provides an entry which corresponds to ID 095. */
	public static final int widgetSlot095 = 0x7f0d0059;

	/** Provides an entry which corresponds to ID 096. */
	public static final int widgetSlot096 = 0x7f0d005c;

	/** Provides an entry which corresponds to ID 097. */
	public static final int widgetSlot097 = 0x7f0d005f;

	/** Provides an entry which corresponds to ID 098. */
	public static final int widgetSlot098 = 0x7f0d0062;

	/** Provides an entry which corresponds to ID 099. */
	public static final int widgetSlot099 = 0x7f0d0065;

	/** Provides an entry which corresponds to ID 100. */
	public static final int widgetSlot100 = 0x7f0d0054;

	/** Provides an entry which corresponds to ID 101. */
	public static final int widgetSlot101 = 0x7f0d0056;

	/** Provides an entry which corresponds to ID 102. */
	public static final int widgetSlot102 = 0x7f0d0053;

	/** Provides an entry which corresponds to ID 103. */
	public static final int widgetSlot103 = 0x7f0d0051;

	/** Provides an entry which corresponds to ID 104. */
	public static final int widgetSlot104 = 0x7f0d007a;

	/** Provides an entry which corresponds to ID 105. */
	public static final int widgetSlot105 = 0x7f0d007b;

	/** Provides an entry which corresponds to ID 106. */
	public static final int widgetSlot106 = 0x7f0d006a;

	/** Provides an entry which corresponds to ID 107. */
	public static final int widgetSlot107 = 0x7f0d006f;

	/** Provides an entry which corresponds to ID 108. */
	public static final int widgetSlot108 = 0x7f0d0063;

	/** Provides an entry which corresponds to ID 109. */
	public static final int widgetSlot109 = 0x7f0d0064;

	/** Provides an entry which corresponds to ID 110. */
	public static final int widgetSlot110 = 0x7f0d0055;

	/** Provides an entry which corresponds to ID 111. */
	public static final int widgetSlot111 = 0x7f0d0066;

	/** Provides an entry which corresponds to ID 112. */
	public static final int widgetSlot112 = 0x7f0d0067;

	/** Provides an entry which corresponds to ID 113. */
	public static final int widgetSlot113 = 0x7f0d0069;

	/** Provides an entry which corresponds to ID 114. */
	public static final int widgetSlot114 = 0x7f0d0060;

	/** Provides an entry which corresponds to ID 115. */
	public static final int widgetSlot115 = 0x7f0d0061;

	/** Provides an entry which corresponds to ID 116. */
	public static final int widgetSlot116 = 0x7f0d0057;

	/** Provides an entry which corresponds to ID 117. */
	public static final int widgetSlot117 = 0x7f0d005d;

	/** Provides an entry which corresponds to ID 118. */
	public static final int widgetSlot118 = 0x7f0d005a;

	/** Provides an entry which corresponds to ID 119. */
	public static final int widgetSlot119 = 0x7f0d006d;

	/** Provides an entry which corresponds to ID 120. */
	public static final int widgetSlot120 = 0x7f0d0072;

	/** Provides an entry which corresponds to ID 121. */
	public static final int widgetSlot121 = 0x7f0d0032;

	/** Provides an entry which corresponds to ID 122. */
	public static final int widgetSlot122 = 0x7f0d0034;

	/** Provides an entry which corresponds to ID 123. */
	public static final int widgetSlot123 = 0x7f0d0036;

	/** Provides an entry which corresponds to ID 124. */
	public static final int widgetSlot124 = 0x7f0d0038;

	/** Provides an entry which corresponds to ID 125. */
	public static final int widgetSlot125 = 0x7f0d0081;

	/** Provides an entry which corresponds to ID 126. */
	public static final int widgetSlot126 = 0x7f0d0084;

	/** Provides an entry which corresponds to ID 127. */
	public static final int widgetSlot127 = 0x7f0d0080;

	/** Provides an entry which corresponds to ID 128. */
	public static final int widgetSlot128 = 0x7f0d007d;

	/** Provides an entry which corresponds to ID 129. */
	public static final int widgetSlot129 = 0x7f0d007f;

	/** Provides an entry which corresponds to ID 130. */
	public static final int widgetSlot130 = 0x7f0d004c;

	/** Provides an entry which corresponds to ID 131. */
	public static final int widgetSlot131 = 0x7f0d0046;

	/** Provides an entry which corresponds to ID 132. */
	public static final int widgetSlot132 = 0x7f0d004e;

	/** Provides an entry which corresponds to ID 133. */
	public static final int widgetSlot133 = 0x7f0d004f;
}
