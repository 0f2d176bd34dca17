/*
 * Declares a flat set of public static final int constants, each named resId followed by the exact
 * digits of its own value, so writing a field's name yields that same number. No method reads,
 * combines or changes them; other classes read the fields directly as compile-time constants.
 * Because each name embeds its value, two fields with one value would share a name and fail to
 * compile, so every value appears once in the class. Declaration order and the blank-line groups
 * carry no meaning the code enforces, because each field gets its value from its own literal.
 */
package com.fentetor.res2;

/**
 * Marked final, so it cannot be subclassed. It declares no constructor, so Java supplies a public
 * no-argument one, but an instance would hold no state because every field is static. Callers read
 * the fields through the class name.
 */
public final class ResourceIdTable {
	
	/**
	 * Every field here is initialised from an int literal, which makes it a constant expression.
	 * javac copies the number into each class that reads it, so a value edited here reaches
	 * callers only after they are recompiled too. The same rule lets these fields serve as switch
	 * case labels. In this group 2131165394 to 2131165397 run consecutively, and 2131165532 sits
	 * 135 above the last of them.
	 */
	public static final int resId2131165394 = 2131165394;
	public static final int resId2131165395 = 2131165395;
	public static final int resId2131165396 = 2131165396;
	public static final int resId2131165397 = 2131165397;
	public static final int resId2131165532 = 2131165532;
	
	/**
	 * Declaration order does not follow value. 2131165305, 2131165306 and 2131165307 sit at the
	 * start, middle and end of this group, and 2131165456 to 2131165460 are scattered through it.
	 * Moving a line changes no value, since each field takes its own literal.
	 */
	public static final int resId2131165305 = 2131165305;
	public static final int resId2131165578 = 2131165578;
	public static final int resId2131165574 = 2131165574;
	public static final int resId2131165387 = 2131165387;
	public static final int resId2131165388 = 2131165388;
	public static final int resId2131165386 = 2131165386;
	public static final int resId2131165460 = 2131165460;
	public static final int resId2131165457 = 2131165457;
	public static final int resId2131165458 = 2131165458;
	public static final int resId2131165459 = 2131165459;
	public static final int resId2131165306 = 2131165306;
	public static final int resId2131165470 = 2131165470;
	public static final int resId2131165465 = 2131165465;
	public static final int resId2131165456 = 2131165456;
	public static final int resId2131165469 = 2131165469;
	public static final int resId2131165464 = 2131165464;
	public static final int resId2131165575 = 2131165575;
	public static final int resId2131165307 = 2131165307;
	
	/**
	 * All ten values from 2131165336 to 2131165345 are declared here in mixed order, beside
	 * 2131165329, the adjacent pair 2131165368 and 2131165369, and 2131165646.
	 */
	public static final int resId2131165646 = 2131165646;
	public static final int resId2131165369 = 2131165369;
	public static final int resId2131165368 = 2131165368;
	public static final int resId2131165329 = 2131165329;
	public static final int resId2131165343 = 2131165343;
	public static final int resId2131165340 = 2131165340;
	public static final int resId2131165339 = 2131165339;
	public static final int resId2131165344 = 2131165344;
	public static final int resId2131165336 = 2131165336;
	public static final int resId2131165342 = 2131165342;
	public static final int resId2131165341 = 2131165341;
	public static final int resId2131165345 = 2131165345;
	public static final int resId2131165338 = 2131165338;
	public static final int resId2131165337 = 2131165337;
	
	/**
	 * Values from 2131165429 to 2131165444 appear here except 2131165432 to 2131165434, 2131165437
	 * and 2131165443, which are declared in other groups. A number's neighbours can live far from
	 * it in the file, so search by the full value rather than by position.
	 */
	public static final int resId2131165572 = 2131165572;
	public static final int resId2131165444 = 2131165444;
	public static final int resId2131165436 = 2131165436;
	public static final int resId2131165435 = 2131165435;
	public static final int resId2131165439 = 2131165439;
	public static final int resId2131165429 = 2131165429;
	public static final int resId2131165438 = 2131165438;
	public static final int resId2131165442 = 2131165442;
	public static final int resId2131165431 = 2131165431;
	public static final int resId2131165441 = 2131165441;
	public static final int resId2131165430 = 2131165430;
	public static final int resId2131165440 = 2131165440;
	
	/**
	 * The only adjacent values in this group are 2131165356 and 2131165357; the rest stand apart
	 * by at least two.
	 */
	public static final int resId2131165302 = 2131165302;
	public static final int resId2131165536 = 2131165536;
	public static final int resId2131165531 = 2131165531;
	public static final int resId2131165352 = 2131165352;
	public static final int resId2131165357 = 2131165357;
	public static final int resId2131165367 = 2131165367;
	public static final int resId2131165534 = 2131165534;
	public static final int resId2131165356 = 2131165356;
	
	/**
	 * Two complete runs, 2131165488 to 2131165492 and 2131165421 to 2131165427, are declared out
	 * of order. For example, 2131165423 comes before 2131165421.
	 */
	public static final int resId2131165492 = 2131165492;
	public static final int resId2131165489 = 2131165489;
	public static final int resId2131165490 = 2131165490;
	public static final int resId2131165491 = 2131165491;
	public static final int resId2131165488 = 2131165488;
	public static final int resId2131165423 = 2131165423;
	public static final int resId2131165427 = 2131165427;
	public static final int resId2131165421 = 2131165421;
	public static final int resId2131165426 = 2131165426;
	public static final int resId2131165422 = 2131165422;
	public static final int resId2131165425 = 2131165425;
	public static final int resId2131165424 = 2131165424;
	
	/**
	 * Holds the adjacent pairs 2131165461–2131165462 and 2131165466–2131165467. The values between
	 * them, 2131165463 to 2131165465, are declared in other groups.
	 */
	public static final int resId2131165467 = 2131165467;
	public static final int resId2131165462 = 2131165462;
	public static final int resId2131165466 = 2131165466;
	public static final int resId2131165461 = 2131165461;
	public static final int resId2131165573 = 2131165573;
	public static final int resId2131165443 = 2131165443;
	public static final int resId2131165434 = 2131165434;
	public static final int resId2131165494 = 2131165494;
	
	/**
	 * The widest group near the top. It holds the runs 2131165417 to 2131165420 and 2131165544 to
	 * 2131165546, and it holds 2131165200 and 2131165202 while 2131165201 is declared in a later
	 * group.
	 */
	public static final int resId2131165542 = 2131165542;
	public static final int resId2131165543 = 2131165543;
	public static final int resId2131165330 = 2131165330;
	public static final int resId2131165603 = 2131165603;
	public static final int resId2131165600 = 2131165600;
	public static final int resId2131165601 = 2131165601;
	public static final int resId2131165617 = 2131165617;
	public static final int resId2131165612 = 2131165612;
	public static final int resId2131165611 = 2131165611;
	public static final int resId2131165202 = 2131165202;
	public static final int resId2131165200 = 2131165200;
	public static final int resId2131165576 = 2131165576;
	public static final int resId2131165544 = 2131165544;
	public static final int resId2131165546 = 2131165546;
	public static final int resId2131165545 = 2131165545;
	public static final int resId2131165538 = 2131165538;
	public static final int resId2131165533 = 2131165533;
	public static final int resId2131165537 = 2131165537;
	public static final int resId2131165280 = 2131165280;
	public static final int resId2131165530 = 2131165530;
	public static final int resId2131165529 = 2131165529;
	public static final int resId2131165513 = 2131165513;
	public static final int resId2131165511 = 2131165511;
	public static final int resId2131165419 = 2131165419;
	public static final int resId2131165420 = 2131165420;
	public static final int resId2131165417 = 2131165417;
	public static final int resId2131165418 = 2131165418;
	
	/**
	 * Two adjacent pairs, 2131165353–2131165354 and 2131165363–2131165364, declared interleaved.
	 */
	public static final int resId2131165363 = 2131165363;
	public static final int resId2131165353 = 2131165353;
	public static final int resId2131165364 = 2131165364;
	public static final int resId2131165354 = 2131165354;
	
	/**
	 * Every value from 2131165398 to 2131165412 is declared here, fifteen fields in mixed order,
	 * plus 2131165415 and 2131165416. The run continues with 2131165413 and 2131165414, which open
	 * the next group.
	 */
	public static final int resId2131165408 = 2131165408;
	public static final int resId2131165406 = 2131165406;
	public static final int resId2131165401 = 2131165401;
	public static final int resId2131165409 = 2131165409;
	public static final int resId2131165410 = 2131165410;
	public static final int resId2131165411 = 2131165411;
	public static final int resId2131165403 = 2131165403;
	public static final int resId2131165400 = 2131165400;
	public static final int resId2131165404 = 2131165404;
	public static final int resId2131165402 = 2131165402;
	public static final int resId2131165407 = 2131165407;
	public static final int resId2131165405 = 2131165405;
	public static final int resId2131165398 = 2131165398;
	public static final int resId2131165399 = 2131165399;
	public static final int resId2131165416 = 2131165416;
	public static final int resId2131165412 = 2131165412;
	public static final int resId2131165415 = 2131165415;
	
	/**
	 * Completes the run from the group above with 2131165414 and 2131165413, and adds the pairs
	 * 2131165598–2131165599 and 2131165508–2131165509.
	 */
	public static final int resId2131165414 = 2131165414;
	public static final int resId2131165413 = 2131165413;
	public static final int resId2131165201 = 2131165201;
	public static final int resId2131165508 = 2131165508;
	public static final int resId2131165602 = 2131165602;
	public static final int resId2131165599 = 2131165599;
	public static final int resId2131165598 = 2131165598;
	public static final int resId2131165331 = 2131165331;
	public static final int resId2131165509 = 2131165509;
	
	/**
	 * Contains the runs 2131165346 to 2131165350 and 2131165604 to 2131165607, and the pair
	 * 2131165432–2131165433 that the earlier 2131165429 to 2131165444 range leaves out.
	 */
	public static final int resId2131165300 = 2131165300;
	public static final int resId2131165605 = 2131165605;
	public static final int resId2131165604 = 2131165604;
	public static final int resId2131165606 = 2131165606;
	public static final int resId2131165607 = 2131165607;
	public static final int resId2131165432 = 2131165432;
	public static final int resId2131165433 = 2131165433;
	public static final int resId2131165360 = 2131165360;
	public static final int resId2131165495 = 2131165495;
	public static final int resId2131165649 = 2131165649;
	public static final int resId2131165498 = 2131165498;
	public static final int resId2131165349 = 2131165349;
	public static final int resId2131165347 = 2131165347;
	public static final int resId2131165348 = 2131165348;
	public static final int resId2131165350 = 2131165350;
	public static final int resId2131165346 = 2131165346;
	
	/**
	 * A two-field group, 2131165571 and 2131165608, with no value between them declared here.
	 */
	public static final int resId2131165571 = 2131165571;
	public static final int resId2131165608 = 2131165608;
	
	/**
	 * The four values 2131165332 to 2131165335 are declared as 334, 332, 335, 333 by their last
	 * digits, which shows again that order carries no meaning.
	 */
	public static final int resId2131165595 = 2131165595;
	public static final int resId2131165596 = 2131165596;
	public static final int resId2131165597 = 2131165597;
	public static final int resId2131165308 = 2131165308;
	public static final int resId2131165619 = 2131165619;
	public static final int resId2131165620 = 2131165620;
	public static final int resId2131165614 = 2131165614;
	public static final int resId2131165361 = 2131165361;
	public static final int resId2131165362 = 2131165362;
	public static final int resId2131165334 = 2131165334;
	public static final int resId2131165332 = 2131165332;
	public static final int resId2131165335 = 2131165335;
	public static final int resId2131165333 = 2131165333;
	public static final int resId2131165351 = 2131165351;
	public static final int resId2131165199 = 2131165199;
	public static final int resId2131165359 = 2131165359;
	public static final int resId2131165358 = 2131165358;
	
	/**
	 * 2131165497 and 2131165499 are here, and 2131165498 is declared in an earlier group.
	 */
	public static final int resId2131165499 = 2131165499;
	public static final int resId2131165497 = 2131165497;
	
	public static final int resId2131165618 = 2131165618;
	public static final int resId2131165613 = 2131165613;
	public static final int resId2131165303 = 2131165303;
	public static final int resId2131165570 = 2131165570;
	
	/**
	 * The run 2131165566 to 2131165569 is complete, with the lowest value declared last.
	 */
	public static final int resId2131165567 = 2131165567;
	public static final int resId2131165568 = 2131165568;
	public static final int resId2131165569 = 2131165569;
	public static final int resId2131165566 = 2131165566;
	
	public static final int resId2131165468 = 2131165468;
	public static final int resId2131165463 = 2131165463;
	public static final int resId2131165366 = 2131165366;
	public static final int resId2131165355 = 2131165355;
	public static final int resId2131165365 = 2131165365;
	public static final int resId2131165510 = 2131165510;
	
	/**
	 * A group of a single field.
	 */
	public static final int resId2131165328 = 2131165328;
	
	/**
	 * Spans values from 2131165193 up to 2131165729, the widest spread of any group. It still
	 * holds three adjacent values, 2131165517 to 2131165519, and the run 2131165627 to 2131165636.
	 */
	public static final int resId2131165260 = 2131165260;
	public static final int resId2131165310 = 2131165310;
	public static final int resId2131165311 = 2131165311;
	public static final int resId2131165194 = 2131165194;
	public static final int resId2131165193 = 2131165193;
	public static final int resId2131165196 = 2131165196;
	public static final int resId2131165650 = 2131165650;
	public static final int resId2131165296 = 2131165296;
	public static final int resId2131165729 = 2131165729;
	public static final int resId2131165297 = 2131165297;
	public static final int resId2131165505 = 2131165505;
	public static final int resId2131165687 = 2131165687;
	public static final int resId2131165240 = 2131165240;
	public static final int resId2131165723 = 2131165723;
	public static final int resId2131165719 = 2131165719;
	public static final int resId2131165290 = 2131165290;
	public static final int resId2131165295 = 2131165295;
	public static final int resId2131165711 = 2131165711;
	public static final int resId2131165528 = 2131165528;
	public static final int resId2131165689 = 2131165689;
	public static final int resId2131165372 = 2131165372;
	public static final int resId2131165517 = 2131165517;
	public static final int resId2131165519 = 2131165519;
	public static final int resId2131165518 = 2131165518;
	public static final int resId2131165657 = 2131165657;
	public static final int resId2131165681 = 2131165681;
	public static final int resId2131165616 = 2131165616;
	public static final int resId2131165610 = 2131165610;
	public static final int resId2131165594 = 2131165594;
	public static final int resId2131165615 = 2131165615;
	public static final int resId2131165609 = 2131165609;
	public static final int resId2131165579 = 2131165579;
	public static final int resId2131165577 = 2131165577;
	public static final int resId2131165304 = 2131165304;
	public static final int resId2131165632 = 2131165632;
	public static final int resId2131165633 = 2131165633;
	public static final int resId2131165635 = 2131165635;
	public static final int resId2131165634 = 2131165634;
	public static final int resId2131165636 = 2131165636;
	public static final int resId2131165627 = 2131165627;
	public static final int resId2131165493 = 2131165493;
	public static final int resId2131165628 = 2131165628;
	public static final int resId2131165630 = 2131165630;
	public static final int resId2131165631 = 2131165631;
	public static final int resId2131165629 = 2131165629;
	public static final int resId2131165645 = 2131165645;
	public static final int resId2131165647 = 2131165647;
	public static final int resId2131165644 = 2131165644;
	public static final int resId2131165643 = 2131165643;
	public static final int resId2131165654 = 2131165654;
	public static final int resId2131165211 = 2131165211;
	public static final int resId2131165245 = 2131165245;
	
	/**
	 * 2131165229, 2131165230, 2131165231, 2131165233 and 2131165234 are here, while 2131165232
	 * sits in a later group.
	 */
	public static final int resId2131165648 = 2131165648;
	public static final int resId2131165264 = 2131165264;
	public static final int resId2131165224 = 2131165224;
	public static final int resId2131165258 = 2131165258;
	public static final int resId2131165298 = 2131165298;
	public static final int resId2131165244 = 2131165244;
	public static final int resId2131165212 = 2131165212;
	public static final int resId2131165717 = 2131165717;
	public static final int resId2131165313 = 2131165313;
	public static final int resId2131165247 = 2131165247;
	public static final int resId2131165706 = 2131165706;
	public static final int resId2131165262 = 2131165262;
	public static final int resId2131165727 = 2131165727;
	public static final int resId2131165726 = 2131165726;
	public static final int resId2131165256 = 2131165256;
	public static final int resId2131165226 = 2131165226;
	public static final int resId2131165230 = 2131165230;
	public static final int resId2131165234 = 2131165234;
	public static final int resId2131165231 = 2131165231;
	public static final int resId2131165233 = 2131165233;
	public static final int resId2131165563 = 2131165563;
	public static final int resId2131165696 = 2131165696;
	public static final int resId2131165666 = 2131165666;
	public static final int resId2131165370 = 2131165370;
	public static final int resId2131165371 = 2131165371;
	public static final int resId2131165655 = 2131165655;
	public static final int resId2131165722 = 2131165722;
	public static final int resId2131165680 = 2131165680;
	public static final int resId2131165229 = 2131165229;
	public static final int resId2131165682 = 2131165682;
	
	public static final int resId2131165703 = 2131165703;
	public static final int resId2131165704 = 2131165704;
	
	public static final int resId2131165480 = 2131165480;
	public static final int resId2131165481 = 2131165481;
	public static final int resId2131165321 = 2131165321;
	
	/**
	 * The run 2131165663 to 2131165665 opens this group, declared as 664, 665, 663 by their last
	 * digits.
	 */
	public static final int resId2131165664 = 2131165664;
	public static final int resId2131165665 = 2131165665;
	public static final int resId2131165663 = 2131165663;
	public static final int resId2131165282 = 2131165282;
	public static final int resId2131165203 = 2131165203;
	public static final int resId2131165521 = 2131165521;
	
	public static final int resId2131165713 = 2131165713;
	public static final int resId2131165527 = 2131165527;
	public static final int resId2131165526 = 2131165526;
	public static final int resId2131165198 = 2131165198;
	public static final int resId2131165286 = 2131165286;
	public static final int resId2131165712 = 2131165712;
	public static final int resId2131165222 = 2131165222;
	public static final int resId2131165232 = 2131165232;
	
	public static final int resId2131165690 = 2131165690;
	public static final int resId2131165279 = 2131165279;
	public static final int resId2131165223 = 2131165223;
	public static final int resId2131165248 = 2131165248;
	public static final int resId2131165514 = 2131165514;
	
	/**
	 * 2131165235 to 2131165237 are adjacent and 2131165239 follows, but 2131165238 is declared
	 * further down the file.
	 */
	public static final int resId2131165293 = 2131165293;
	public static final int resId2131165267 = 2131165267;
	public static final int resId2131165236 = 2131165236;
	public static final int resId2131165235 = 2131165235;
	public static final int resId2131165237 = 2131165237;
	public static final int resId2131165239 = 2131165239;
	public static final int resId2131165255 = 2131165255;
	public static final int resId2131165642 = 2131165642;
	public static final int resId2131165214 = 2131165214;
	
	public static final int resId2131165749 = 2131165749;
	public static final int resId2131165750 = 2131165750;
	public static final int resId2131165734 = 2131165734;
	public static final int resId2131165735 = 2131165735;
	public static final int resId2131165587 = 2131165587;
	public static final int resId2131165589 = 2131165589;
	
	/**
	 * 2131165471 to 2131165473 run consecutively; 2131165320 stands apart.
	 */
	public static final int resId2131165320 = 2131165320;
	public static final int resId2131165471 = 2131165471;
	public static final int resId2131165473 = 2131165473;
	public static final int resId2131165472 = 2131165472;
	
	public static final int resId2131165725 = 2131165725;
	public static final int resId2131165450 = 2131165450;
	public static final int resId2131165451 = 2131165451;
	public static final int resId2131165449 = 2131165449;
	public static final int resId2131165693 = 2131165693;
	public static final int resId2131165692 = 2131165692;
	
	/**
	 * Includes the run 2131165208 to 2131165210 and the pairs 2131165445–2131165446,
	 * 2131165447–2131165448 and 2131165760–2131165761.
	 */
	public static final int resId2131165215 = 2131165215;
	public static final int resId2131165261 = 2131165261;
	public static final int resId2131165252 = 2131165252;
	public static final int resId2131165287 = 2131165287;
	public static final int resId2131165447 = 2131165447;
	public static final int resId2131165448 = 2131165448;
	public static final int resId2131165455 = 2131165455;
	public static final int resId2131165452 = 2131165452;
	public static final int resId2131165445 = 2131165445;
	public static final int resId2131165446 = 2131165446;
	public static final int resId2131165292 = 2131165292;
	public static final int resId2131165454 = 2131165454;
	public static final int resId2131165760 = 2131165760;
	/**
	 * 2131165761 is the largest value in the class. It is 16,317,886 below Integer.MAX_VALUE,
	 * 2147483647; an int literal above that limit would not compile.
	 */
	public static final int resId2131165761 = 2131165761;
	public static final int resId2131165207 = 2131165207;
	public static final int resId2131165656 = 2131165656;
	public static final int resId2131165724 = 2131165724;
	public static final int resId2131165274 = 2131165274;
	public static final int resId2131165276 = 2131165276;
	public static final int resId2131165220 = 2131165220;
	public static final int resId2131165208 = 2131165208;
	public static final int resId2131165209 = 2131165209;
	public static final int resId2131165210 = 2131165210;
	public static final int resId2131165564 = 2131165564;
	public static final int resId2131165565 = 2131165565;
	public static final int resId2131165221 = 2131165221;
	public static final int resId2131165288 = 2131165288;
	
	public static final int resId2131165512 = 2131165512;
	public static final int resId2131165188 = 2131165188;
	/**
	 * 2131165184 is the smallest value in the class. With 2131165761 the largest, every constant
	 * lies within a span of 577.
	 */
	public static final int resId2131165184 = 2131165184;
	
	public static final int resId2131165477 = 2131165477;
	public static final int resId2131165373 = 2131165373;
	public static final int resId2131165662 = 2131165662;
	public static final int resId2131165556 = 2131165556;
	
	/**
	 * These three values step by two. 2131165375 and 2131165377, between them, are declared in
	 * other groups.
	 */
	public static final int resId2131165374 = 2131165374;
	public static final int resId2131165376 = 2131165376;
	public static final int resId2131165378 = 2131165378;
	
	public static final int resId2131165380 = 2131165380;
	public static final int resId2131165377 = 2131165377;
	public static final int resId2131165283 = 2131165283;
	
	public static final int resId2131165219 = 2131165219;
	public static final int resId2131165520 = 2131165520;
	
	/**
	 * 2131165314 and 2131165316 are here, and 2131165315 is declared in a later group.
	 */
	public static final int resId2131165314 = 2131165314;
	public static final int resId2131165316 = 2131165316;
	
	public static final int resId2131165241 = 2131165241;
	public static final int resId2131165500 = 2131165500;
	
	/**
	 * Holds 2131165670, 2131165671 and 2131165676 to 2131165679; the gap 2131165672 to 2131165675
	 * is filled in a later group.
	 */
	public static final int resId2131165501 = 2131165501;
	public static final int resId2131165275 = 2131165275;
	public static final int resId2131165653 = 2131165653;
	public static final int resId2131165688 = 2131165688;
	public static final int resId2131165206 = 2131165206;
	public static final int resId2131165227 = 2131165227;
	public static final int resId2131165228 = 2131165228;
	public static final int resId2131165591 = 2131165591;
	public static final int resId2131165561 = 2131165561;
	public static final int resId2131165562 = 2131165562;
	public static final int resId2131165385 = 2131165385;
	public static final int resId2131165676 = 2131165676;
	public static final int resId2131165677 = 2131165677;
	public static final int resId2131165671 = 2131165671;
	public static final int resId2131165679 = 2131165679;
	public static final int resId2131165670 = 2131165670;
	public static final int resId2131165678 = 2131165678;
	public static final int resId2131165691 = 2131165691;
	public static final int resId2131165213 = 2131165213;
	
	/**
	 * The run 2131165755 to 2131165759 is complete here, declared in descending order apart from
	 * one swap.
	 */
	public static final int resId2131165253 = 2131165253;
	public static final int resId2131165759 = 2131165759;
	public static final int resId2131165758 = 2131165758;
	public static final int resId2131165756 = 2131165756;
	public static final int resId2131165757 = 2131165757;
	public static final int resId2131165755 = 2131165755;
	public static final int resId2131165205 = 2131165205;
	public static final int resId2131165746 = 2131165746;
	public static final int resId2131165686 = 2131165686;
	
	/**
	 * 2131165185 to 2131165190 appear here except 2131165188, which is declared beside 2131165184
	 * in an earlier group.
	 */
	public static final int resId2131165277 = 2131165277;
	public static final int resId2131165190 = 2131165190;
	public static final int resId2131165189 = 2131165189;
	public static final int resId2131165186 = 2131165186;
	public static final int resId2131165185 = 2131165185;
	public static final int resId2131165187 = 2131165187;
	public static final int resId2131165551 = 2131165551;
	public static final int resId2131165504 = 2131165504;
	public static final int resId2131165718 = 2131165718;
	public static final int resId2131165660 = 2131165660;
	public static final int resId2131165714 = 2131165714;
	public static final int resId2131165315 = 2131165315;
	public static final int resId2131165478 = 2131165478;
	public static final int resId2131165479 = 2131165479;
	public static final int resId2131165322 = 2131165322;
	public static final int resId2131165323 = 2131165323;
	public static final int resId2131165698 = 2131165698;
	public static final int resId2131165697 = 2131165697;
	
	public static final int resId2131165249 = 2131165249;
	public static final int resId2131165225 = 2131165225;
	public static final int resId2131165502 = 2131165502;
	public static final int resId2131165733 = 2131165733;
	public static final int resId2131165319 = 2131165319;
	public static final int resId2131165325 = 2131165325;
	public static final int resId2131165324 = 2131165324;
	public static final int resId2131165312 = 2131165312;
	public static final int resId2131165710 = 2131165710;
	
	/**
	 * 2131165588, 2131165590 and 2131165592 step by two; 2131165589 and 2131165591 are declared in
	 * other groups.
	 */
	public static final int resId2131165486 = 2131165486;
	public static final int resId2131165487 = 2131165487;
	public static final int resId2131165482 = 2131165482;
	public static final int resId2131165483 = 2131165483;
	public static final int resId2131165592 = 2131165592;
	public static final int resId2131165590 = 2131165590;
	public static final int resId2131165588 = 2131165588;
	public static final int resId2131165728 = 2131165728;
	
	public static final int resId2131165238 = 2131165238;
	public static final int resId2131165707 = 2131165707;
	public static final int resId2131165254 = 2131165254;
	public static final int resId2131165217 = 2131165217;
	public static final int resId2131165299 = 2131165299;
	public static final int resId2131165709 = 2131165709;
	public static final int resId2131165715 = 2131165715;
	public static final int resId2131165379 = 2131165379;
	public static final int resId2131165269 = 2131165269;
	public static final int resId2131165246 = 2131165246;
	
	public static final int resId2131165503 = 2131165503;
	public static final int resId2131165278 = 2131165278;
	public static final int resId2131165559 = 2131165559;
	
	public static final int resId2131165668 = 2131165668;
	public static final int resId2131165669 = 2131165669;
	public static final int resId2131165318 = 2131165318;
	public static final int resId2131165522 = 2131165522;
	public static final int resId2131165523 = 2131165523;
	
	public static final int resId2131165659 = 2131165659;
	public static final int resId2131165515 = 2131165515;
	public static final int resId2131165516 = 2131165516;
	
	public static final int resId2131165701 = 2131165701;
	public static final int resId2131165699 = 2131165699;
	public static final int resId2131165747 = 2131165747;
	public static final int resId2131165550 = 2131165550;
	
	/**
	 * Holds the pairs 2131165741–2131165742, 2131165753–2131165754, 2131165484–2131165485 and
	 * 2131165694–2131165695.
	 */
	public static final int resId2131165751 = 2131165751;
	public static final int resId2131165721 = 2131165721;
	public static final int resId2131165474 = 2131165474;
	public static final int resId2131165259 = 2131165259;
	public static final int resId2131165694 = 2131165694;
	public static final int resId2131165745 = 2131165745;
	public static final int resId2131165695 = 2131165695;
	public static final int resId2131165651 = 2131165651;
	public static final int resId2131165754 = 2131165754;
	public static final int resId2131165753 = 2131165753;
	public static final int resId2131165484 = 2131165484;
	public static final int resId2131165485 = 2131165485;
	public static final int resId2131165741 = 2131165741;
	public static final int resId2131165742 = 2131165742;
	
	public static final int resId2131165257 = 2131165257;
	public static final int resId2131165265 = 2131165265;
	public static final int resId2131165272 = 2131165272;
	
	public static final int resId2131165273 = 2131165273;
	public static final int resId2131165524 = 2131165524;
	public static final int resId2131165525 = 2131165525;
	public static final int resId2131165708 = 2131165708;
	
	/**
	 * 2131165552 to 2131165555 form a run, declared as 554, 555, 552, 553 by their last digits.
	 */
	public static final int resId2131165475 = 2131165475;
	public static final int resId2131165270 = 2131165270;
	public static final int resId2131165271 = 2131165271;
	public static final int resId2131165554 = 2131165554;
	public static final int resId2131165555 = 2131165555;
	public static final int resId2131165284 = 2131165284;
	public static final int resId2131165285 = 2131165285;
	public static final int resId2131165732 = 2131165732;
	public static final int resId2131165552 = 2131165552;
	public static final int resId2131165553 = 2131165553;
	public static final int resId2131165191 = 2131165191;
	public static final int resId2131165716 = 2131165716;
	public static final int resId2131165453 = 2131165453;
	public static final int resId2131165748 = 2131165748;
	public static final int resId2131165317 = 2131165317;
	
	public static final int resId2131165507 = 2131165507;
	public static final int resId2131165506 = 2131165506;
	
	public static final int resId2131165683 = 2131165683;
	public static final int resId2131165684 = 2131165684;
	public static final int resId2131165281 = 2131165281;
	
	/**
	 * 2131165381 to 2131165384 complete the values from 2131165374 to 2131165384. Those values are
	 * spread over several groups, with 2131165375 declared here.
	 */
	public static final int resId2131165381 = 2131165381;
	public static final int resId2131165382 = 2131165382;
	public static final int resId2131165384 = 2131165384;
	public static final int resId2131165375 = 2131165375;
	public static final int resId2131165383 = 2131165383;
	public static final int resId2131165326 = 2131165326;
	public static final int resId2131165327 = 2131165327;
	public static final int resId2131165661 = 2131165661;
	public static final int resId2131165243 = 2131165243;
	public static final int resId2131165195 = 2131165195;
	
	public static final int resId2131165752 = 2131165752;
	public static final int resId2131165547 = 2131165547;
	public static final int resId2131165204 = 2131165204;
	public static final int resId2131165731 = 2131165731;

	/**
	 * Two complete runs, 2131165621 to 2131165626 and 2131165672 to 2131165675, are interleaved
	 * line by line.
	 */
	public static final int resId2131165672 = 2131165672;
	public static final int resId2131165625 = 2131165625;
	public static final int resId2131165673 = 2131165673;
	public static final int resId2131165622 = 2131165622;
	public static final int resId2131165674 = 2131165674;
	public static final int resId2131165675 = 2131165675;
	public static final int resId2131165626 = 2131165626;
	public static final int resId2131165621 = 2131165621;
	public static final int resId2131165624 = 2131165624;
	public static final int resId2131165623 = 2131165623;
	
	/**
	 * Holds the runs 2131165580 to 2131165586, 2131165637 to 2131165641 and 2131165736 to
	 * 2131165740, each declared out of order.
	 */
	public static final int resId2131165702 = 2131165702;
	public static final int resId2131165700 = 2131165700;
	public static final int resId2131165705 = 2131165705;
	public static final int resId2131165476 = 2131165476;
	public static final int resId2131165730 = 2131165730;
	public static final int resId2131165216 = 2131165216;
	public static final int resId2131165667 = 2131165667;
	public static final int resId2131165658 = 2131165658;
	public static final int resId2131165641 = 2131165641;
	public static final int resId2131165685 = 2131165685;
	public static final int resId2131165639 = 2131165639;
	public static final int resId2131165640 = 2131165640;
	public static final int resId2131165637 = 2131165637;
	public static final int resId2131165638 = 2131165638;
	public static final int resId2131165557 = 2131165557;
	public static final int resId2131165558 = 2131165558;
	public static final int resId2131165197 = 2131165197;
	public static final int resId2131165289 = 2131165289;
	public static final int resId2131165582 = 2131165582;
	public static final int resId2131165583 = 2131165583;
	public static final int resId2131165593 = 2131165593;
	public static final int resId2131165585 = 2131165585;
	public static final int resId2131165586 = 2131165586;
	public static final int resId2131165580 = 2131165580;
	public static final int resId2131165581 = 2131165581;
	public static final int resId2131165294 = 2131165294;
	public static final int resId2131165584 = 2131165584;
	public static final int resId2131165242 = 2131165242;
	public static final int resId2131165192 = 2131165192;
	public static final int resId2131165560 = 2131165560;
	public static final int resId2131165250 = 2131165250;
	public static final int resId2131165736 = 2131165736;
	public static final int resId2131165740 = 2131165740;
	public static final int resId2131165739 = 2131165739;
	public static final int resId2131165737 = 2131165737;
	public static final int resId2131165738 = 2131165738;
	public static final int resId2131165218 = 2131165218;
	public static final int resId2131165291 = 2131165291;
	public static final int resId2131165268 = 2131165268;
	public static final int resId2131165266 = 2131165266;
	
	/**
	 * 2131165743 and 2131165744 are adjacent; the other two values stand apart.
	 */
	public static final int resId2131165549 = 2131165549;
	public static final int resId2131165720 = 2131165720;
	public static final int resId2131165744 = 2131165744;
	public static final int resId2131165743 = 2131165743;
	
	public static final int resId2131165652 = 2131165652;
	public static final int resId2131165251 = 2131165251;
	public static final int resId2131165263 = 2131165263;
	public static final int resId2131165548 = 2131165548;
	public static final int resId2131165309 = 2131165309;
	
	/**
	 * The last group. It holds 2131165539 to 2131165541 and ends with the run 2131165389 to
	 * 2131165393, whose lowest value is declared last.
	 */
	public static final int resId2131165539 = 2131165539;
	public static final int resId2131165535 = 2131165535;
	public static final int resId2131165541 = 2131165541;
	public static final int resId2131165540 = 2131165540;
	public static final int resId2131165437 = 2131165437;
	public static final int resId2131165428 = 2131165428;
	public static final int resId2131165496 = 2131165496;
	public static final int resId2131165301 = 2131165301;
	public static final int resId2131165390 = 2131165390;
	public static final int resId2131165391 = 2131165391;
	public static final int resId2131165392 = 2131165392;
	public static final int resId2131165393 = 2131165393;
	public static final int resId2131165389 = 2131165389;
}
