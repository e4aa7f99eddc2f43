/*
 * Holds shared string values, each made by passing a fixed argument to StringDecoder.decode while
 * the class is initialized, plus a few mutable statics. Because the values come from method calls,
 * they aren't compile-time constants. Every read from another class therefore goes through this
 * class and triggers its one-time static initialization. The ad list click handler, for example,
 * uses keyBc, keyBa and keyAX as Intent extra names. Several fields are built by prefixing another
 * field, so their order of declaration is part of how the values come out. If any decode call
 * throws an unchecked exception, initialization fails with ExceptionInInitializerError, and later
 * uses of the class fail as well.
 */
package com.fw.tzfive.config;

import com.fw.tzfive.util.StringDecoder;

public class ConfigKeys {

	/**
	 * Prefix of keyB, keyC, keyG, keyH2, keyP2, keyAZ and keyBc. Static fields are initialized top
	 * to bottom, so it must stay above them. A simple-name forward reference would not compile,
	 * and a qualified one would read null and concatenate the text "null".
	 */
	public static final String keyA = StringDecoder.decode("E25444D2D41DDBB1");

	public static final String keyB = keyA + StringDecoder.decode("2A9A7BBD4110F4938ED7527069C67422");

	public static final String keyC = keyA + StringDecoder.decode("9E1CBB8F12D2699B");

	public static final String keyD = StringDecoder.decode("BC1698DA5C9B7442");

	public static final String keyE = StringDecoder.decode("5BA9F31ADAEE0B46");

	public static final String keyF = StringDecoder.decode("396F2909543FAEBC134F9A32F27DAEA2");

	public static final String keyG = keyA + StringDecoder.decode("0FBC0A507E7E18A17DC062446A0675AC");

	public static final String keyH2 = keyA + StringDecoder.decode("A540EC998F70A7EBAFD65860B2AF6F84");

	public static final String keyI = StringDecoder.decode("9F09D1EAAC970F219C9B89A01DE9CAE79CF7FCAE7A408799");

	public static final String keyJ = StringDecoder.decode("20C6C1F03CC7AF1F1166BD0760A917A96342A74668A250E8");

	public static final String keyK = StringDecoder.decode("91117AD2A5415EB5376E8DC0FB8256CFFB758E10FDE5B9E3");

	public static final String keyL = StringDecoder.decode("67AB5F207AA2BFD84ACAB5A98D8684283853AACEBEB36E54");

	public static final String keyM = StringDecoder.decode("67AB5F207AA2BFD81F5B882E54136A9459F642F684AC80EB");

	public static final String keyN = StringDecoder.decode("C9A9320457A3310EC2141EA42685E220630F5969B92D3889");

	public static final String keyO = StringDecoder.decode("C9A9320457A3310E280C6783CD8F35B4");

	public static final String keyP = StringDecoder.decode("C9A9320457A3310E2F34697FA8B00F9C83CFCA9F8D6DB0D5B94D101690FF6C2D");

	public static final String keyQ = StringDecoder.decode("C9A9320457A3310E66C0B16C2AEE74C4995350A92C7B61EEA56B8C8B244F9313");

	public static final String keyR = StringDecoder.decode("91117AD2A5415EB5D40542729108EED4530B57F23AA6E49D");

	public static final String keyS = StringDecoder.decode("216D2F6AF10DF66BB579F33A126703D662044BFE1073C6DD6959471F1EDED0B1D7E924CA8E7217F1");

	public static final String keyT = StringDecoder.decode("216D2F6AF10DF66BB579F33A126703D662044BFE1073C6DD0ECA3562E62CCEF04051DA68563DC3D7");

	public static final String keyU = StringDecoder.decode("216D2F6AF10DF66B56717F9F97C41788678EAC81BDE1FFBE42083BE7704E2F3DBA17342472EBA2EC");

	public static final String keyV = StringDecoder.decode("257F6CF404BDC4588ED7527069C67422");

	public static final String keyW = StringDecoder.decode("C9A9320457A3310E9C09EE66FA0C64BF35AD657C117BF761");
	
	public static final String keyX = StringDecoder.decode("C9A9320457A3310E58DD163D290FC036B94D101690FF6C2D");

	public static final String keyY = StringDecoder.decode("16ABE2221C51524445295BB6E419B2C6D6A7E1BFF0CA1383A6B0F50C062D3D651D413B9BE46AB12AF747AB2D7F627E718ED7527069C67422");

	public static final String keyZ = StringDecoder.decode("16ABE2221C51524445295BB6E419B2C6D6A7E1BFF0CA1383A6B0F50C062D3D65BEAAF3FF8AC76F111F4D9DD1FCF44B83");

	public static final String keyUpperA = StringDecoder.decode("9A7FE595760B27B7ABFC3A4973EB5FC5");

	/**
	 * Prefix of both urlKeys entries and of keyL2, so it must stay declared above them.
	 */
	public static final String keyUpperB = StringDecoder.decode("7B7392BA1D890013");

	/**
	 * The argument is a single long literal split across two lines; it is decoded once, like the
	 * shorter ones.
	 */
	public static final String keyUpperC = StringDecoder
			.decode("809EBEE957D8D92BA1DFB560D91EB0BA2EE748BC25FAFD7ECD475F2E4EA0D353F8DC76A24D25A6970D029AA94A40C81000F03FD910BDD8478F224628565B5838D54CD5873324FD279F812DD57B92495E153C22F17CCE7B9A8EF8A046CD25026ABE932B280E67E48FEDCD6D6D753734AA69EA2087D0FD0706F41E03710B9904BE2CE4547D632A509A");

	public static final String keyUpperD = StringDecoder.decode("578814EA9D136339");

	/**
	 * Same argument as the suffix in keyBc, so keyBc equals keyA + keyUpperE whenever decode
	 * returns the same result for the same argument.
	 */
	public static final String keyUpperE = StringDecoder.decode("D901B03F7B54C998");
	
	public static final String keyUpperF = StringDecoder.decode("D68384F9B9F2FA1DDDFA8A937DE582BC");

	public static final String keyUpperG = StringDecoder.decode("DC7BE0CDDC64F8D2DDFA8A937DE582BC");

	public static final String keyUpperH = StringDecoder.decode("F6064E8763F7423C");

	public static final String keyUpperI = StringDecoder.decode("E4126723CDD95ACF138668C12BBDF322B9A3DBEFCAAF80D4F590B70E72C8E2801A351E9BF1B0AE3CF6B33CD1E934B46C45CC69597501835D69FB16686244B32C8AFE67F95CF651A251D6BAA20778D6035AF018A92F951009428B72851F188987D45D77530E2D43E6123C634EBC5A84B6");

	/**
	 * The only int field, starting at 0. It is public and non-final, so any class can change the
	 * single value shared by every reader.
	 */
	public static int counter = 0;

	/**
	 * Two entries, each keyUpperB plus a decoded suffix. final only fixes the array reference, so
	 * callers can still replace elements.
	 */
	public static final String[] urlKeys = { keyUpperB + StringDecoder.decode("4CDA3D108D45A0E8739F51DE8457481B1E1406EC96886B633A168737A7E99E19D2D97F934AE7D9C5"), keyUpperB + StringDecoder.decode("85159D8C93C055D294E59A70AF331860A1CDEF55F2426AAE6D0E586E587F471E") };

	public static final String keyL2 = keyUpperB + StringDecoder.decode("A9F321722E586C08401E6A9BA54B6CAB849D9B000360C59EA9A9D7DBE766DD30D2024DDA63F1302C82BFBABBCCD80B83");

	public static final String keyM2 = StringDecoder.decode("0B94BC510C65A0ED");

	public static final String keyN2 = StringDecoder.decode("63D3E39A473E2DDA");

	public static final String keyO2 = StringDecoder.decode("8FB505D5E2677A228ED7527069C67422");

	/**
	 * Itself prefixed by keyA, and used in turn as the prefix of sessionKey, giving a two-level
	 * chain: keyA, then keyP2, then sessionKey.
	 */
	public static final String keyP2 = keyA + StringDecoder.decode("58302DF3B478C19D");

	public static final String keyQ2 = StringDecoder.decode("5A64E7848D97CB11");

	public static final String keyR2 = StringDecoder.decode("3F408B1651D993497475607A8D4D0366");

	public static final String keyS2 = StringDecoder.decode("1C430801B4DD0550A716C0260B6CFE9A");

	public static final String keyT2 = StringDecoder.decode("97F8321BFF1002AF8B4A765604C6DC96");

	public static final String keyU2 = StringDecoder.decode("B015953D5302D8250CED1B744DE23636");

	public static final String keyV2 = StringDecoder.decode("856669B5111BA65E9CD7C63A63C52C6D");

	public static final String keyW2 = StringDecoder.decode("C4DF3D8F2DE2FEC7C39868ADE866F034");

	public static final String keyX2 = StringDecoder.decode("9E5DBFE3834532DCB06D288C9928C29B");

	public static final String keyY2 = StringDecoder.decode("0E8678C862B332375FEB6962412AB981");

	public static final String keyZ2 = StringDecoder.decode("F927D079215581B2F11E3D4ABE23880D");

	public static final String keyAa = StringDecoder.decode("A565EC3CBDC8FE8D791F870F90CD4F1F");

	public static final String keyAb = StringDecoder.decode("5193E2320811603A6BA32482822362708ED7527069C67422");

	public static final String keyAc = StringDecoder.decode("AE4085675F0FE8BF");

	/**
	 * Non-final, so any assignment replaces the value for all later readers. Its initial value
	 * depends on keyP2, and through it on keyA, both declared above.
	 */
	public static String sessionKey = keyP2 + StringDecoder.decode("7660BA50E5944CCFEC51962F6680C70B");

	public static final String keyAe = StringDecoder.decode("B20EE5ABA10EC1FB5481640FFBBE35799782C009994524C14A2DAAB1876B25216342A74668A250E8");

	public static final String keyAf = StringDecoder.decode("B20EE5ABA10EC1FB5481640FFBBE3579C5DCBA0DFF1B3E5198653E7BC86A0FA3");

	public static final String keyAg = StringDecoder.decode("45B0FF62EBA138F7CABC4B3ECF1A41A605AD346084603A8F320C1509B8BAE07B0B59E44F1B4556E2");

	/**
	 * This and the next two prefKey fields are non-final, unlike most others here, so they can be
	 * reassigned after initialization.
	 */
	public static String prefKeyAh = StringDecoder.decode("3F8185A4578B467B1DD887C1005F74AE");

	public static String prefKeyAi = StringDecoder.decode("837F239F1D196758B0C7466A01005746");

	public static String prefKeyAj = StringDecoder.decode("51E9DC1EAE5E77837AD49FD6E57332DE");

	public static final String keyAk = StringDecoder.decode("702E93B2C183C07F8ED7527069C67422");

	public static final String keyAl = StringDecoder.decode("C5A8A3C79F2D252F08D6E0E6A5988A0D");

	public static final String keyAm = StringDecoder.decode("D0DEFEBBCC3B2F8EA05AB2F22F12D3A8");

	public static final String keyAn = StringDecoder.decode("990DFCCBCE626D8613A0D68AD7404F6B");

	public static final String keyAo = StringDecoder.decode("855A93E3FBD9164493B90D38BC70233E7725C182C81A2815");

	public static final String keyAp = StringDecoder.decode("2A3BC55A3EBBEBBCAB723FFA614644318ED7527069C67422");

	/**
	 * Boxed by autoboxing to Integer 0. Being final and non-null, unboxing it cannot throw.
	 */
	public static final Integer defaultCode = 0;

	public static final String keyAr = StringDecoder.decode("1E43B78917B10203DA71395D0A2AF5DA");

	public static final String keyAs = StringDecoder.decode("23DB221976A753928ED7527069C67422");

	public static final String keyAt = StringDecoder.decode("CE8A9D90540CC93409501136A4C0A814");

	public static final String keyAu = StringDecoder.decode("99CA862308D3445009501136A4C0A814");

	public static final String keyAv = StringDecoder.decode("3463C6C50FAB4F228ED7527069C67422");

	public static final String keyAw = StringDecoder.decode("FE9DE89EC85723765E449D1B121C94D1");

	public static final String keyAx = StringDecoder.decode("0B3E36497A8BD9DC1C48EE5928D64852");

	public static final String keyAy = StringDecoder.decode("32481CB863ECE2C582BB311BBB7CBD6AB6681E416DBB743E");

	public static final String keyAz = StringDecoder.decode("727BC3B4A79A1C40DBE048DDE850FAAB");

	
	public static final String keyAA = StringDecoder.decode("6DC0DE2333F718A156D2B1F6847C8A4513A0D68AD7404F6B");

	public static final String keyAB = StringDecoder.decode("6DC0DE2333F718A16CC708A157FA553FFC5D52E34A00EFE2");

	public static final String keyAC = StringDecoder.decode("6DC0DE2333F718A11674F6B7806F07FBABFB89F375C5EE07");

	public static final String keyAD = StringDecoder.decode("6DC0DE2333F718A10AACB26E370B95457A464C1EF7183DC750BD90D82AA58D42");

	public static final String keyAE = StringDecoder.decode("406C463C4EC354942C47C49AA939B610");

	/**
	 * Same decode argument as keyT.
	 */
	public static final String keyAF = StringDecoder.decode("216D2F6AF10DF66BB579F33A126703D662044BFE1073C6DD0ECA3562E62CCEF04051DA68563DC3D7");

	/**
	 * Same decode argument as keyS.
	 */
	public static final String keyAG = StringDecoder.decode("216D2F6AF10DF66BB579F33A126703D662044BFE1073C6DD6959471F1EDED0B1D7E924CA8E7217F1");

	public static final String keyAH = StringDecoder.decode("216D2F6AF10DF66BB579F33A126703D662044BFE1073C6DDCCAD5C04BB83A4FB31AB4EFEE708360A64DEE233F4D73B86");

	public static final String keyAI = StringDecoder.decode("2A187FC0A91B8934090DDF34DB050F529634FAD0482B38C0");
	
	public static final String keyAJ = StringDecoder.decode("E36C2AFB17BAE04A");

	public static final String keyAK = StringDecoder.decode("83EB8C7711F8FA3D9CD7C63A63C52C6D");

	public static final String keyAL = StringDecoder.decode("0808F65D1038CAB52AFAB4EF2754D3E0");

	public static final String keyAM = StringDecoder.decode("69DA97B1140BD8895ACB8560984A5920");

	public static final String keyAN = StringDecoder.decode("B0E85CB4D3B7BA58388F6A472440ED49");

	public static final String keyAO = StringDecoder.decode("A43FABBED5221A9E");

	public static final String keyAP = StringDecoder.decode("C2479A5B86B2EA7F0BC5EC06086E1242");

	public static final String keyAQ = StringDecoder.decode("E5805DD117BB4ACD980CCE7F05AB71A9");

	public static final String keyAR = StringDecoder.decode("8FC94743A9F3553450A34FACAEAB4CF3");

	public static final String keyAS = StringDecoder.decode("5FDF63AC8330C2678D7A8A68B578E23A");

	public static final String keyAT = StringDecoder.decode("9987A9C9737C834B087283DBA859DB76");

	public static final String keyAU = StringDecoder.decode("857451967B1D0A100A509F2EB97FF962");



	public static final String keyAV = StringDecoder.decode("B00D4077F6B7BD000CD826FA367676A9");

	public static final String keyAW = StringDecoder.decode("748E439857674C71519775E2B169F4B4");

	/**
	 * Used as the Intent extra name for the ad object in the click handler; keyBD passes the same
	 * argument.
	 */
	public static final String keyAX = StringDecoder.decode("74B1E1AF7891F7C6");

	public static final String keyAY = StringDecoder.decode("8A39422805C9ACA27E4CEA957F80332F734346F3295BEADE133086001721954A");

	public static final String keyAZ = keyA + StringDecoder.decode("EFA67B19CAE0E25B56A1985B9050AAADE7884BF0F1827710");

	/**
	 * Used as the Intent extra name under which the click handler stores the int 5.
	 */
	public static final String keyBa = StringDecoder.decode("AD001C851906AAA0");

	public static final String keyBb = StringDecoder.decode("151B772A6EA790C54CB975E085F880E3");
	
	/**
	 * Used as the Intent extra name for the app key when the detail screen starts.
	 */
	public static final String keyBc = keyA + StringDecoder.decode("D901B03F7B54C998");
	
	public static final String keyBd = StringDecoder.decode("857451967B1D0A10E37C5D18BCEAD02D");
	
	public static final String keyBe = StringDecoder.decode("396F2909543FAEBCCC829DF520819DE0");
	
	public static final String keyBf = StringDecoder.decode("2CF4FF7C2A7EC9F4255F5C727DE3F431");
	
	public static final String keyBg = StringDecoder.decode("396F2909543FAEBCC93A7751DF6659C38ED7527069C67422");

	public static final String keyBh = StringDecoder.decode("EFFEC1B0DE7EFD1A8ED7527069C67422");

	public static final String keyBi = StringDecoder.decode("CD04A7586E5B0E5DE6E704A97A350505");

	public static final String keyBj = StringDecoder.decode("216D2F6AF10DF66BB579F33A126703D617D95861ADFD38DABCF35977B7C3114A12F0E6159204A12AB4B1C0E294E4208A");

	public static final String keyBk = StringDecoder.decode("6CB3EFDCCD21FB778A05675CA891F7EA");

	public static final String keyBl = StringDecoder.decode("476043AB7E6DEDD06342A74668A250E8");

	public static final String keyBm = StringDecoder.decode("06D9B45E9941A63A87EB0501AEB910A2DA71395D0A2AF5DA");

	/**
	 * Prefix of keyBp through keyBt, so it must stay declared above them.
	 */
	public static final String keyBn = StringDecoder.decode("1EB6892D8B8A8A6E8ED7527069C67422");

	public static final String keyBo = StringDecoder.decode("B17843FAD4C95A008ED7527069C67422");

	public static final String keyBp = keyBn + StringDecoder.decode("1DB3D6F2762FAC549CD7C63A63C52C6D");

	public static final String keyBq = keyBn + StringDecoder.decode("ACDF90AB751D64593DA965461948543D6342A74668A250E8");

	public static final String keyBr = keyBn + StringDecoder.decode("E0B18F3D38A52DE6475D1BCBF7120731");

	public static final String keyBs = keyBn + StringDecoder.decode("59D71A9D94855EBE2D55511D22B7FABD");

	public static final String keyBt = keyBn + StringDecoder.decode("73F2D13102964AC3E4F0517571C9A63E");

	/**
	 * Same decode argument as keyZ.
	 */
	public static final String keyBu = StringDecoder.decode("16ABE2221C51524445295BB6E419B2C6D6A7E1BFF0CA1383A6B0F50C062D3D65BEAAF3FF8AC76F111F4D9DD1FCF44B83");

	public static final String keyBv = StringDecoder.decode("16ABE2221C51524445295BB6E419B2C6D32104D6EE802308AC4884C6CEE2A2CD8D6A198A8A118F3D3166EFDB3AC0E674");

	public static final String keyBw = StringDecoder.decode("50AA35099E6E1D1D6342A74668A250E8");
	
	public static final String keyBx = StringDecoder.decode("726ADD0F2E9BC0957B10BB649C2BCC0800A09FBB359F7E0879BCD2ACBB0394AA");
	
	public static final String keyBy = StringDecoder.decode("CAFCA31BB975BB147AD49FD6E57332DE");
	
	public static final String keyBz = StringDecoder.decode("3D3D39FB8EE8EB06744458BC232C52B7B4F9AE49A688EB8A");
	
	public static final String keyBA = StringDecoder.decode("3A9A0101682FD0928ED7527069C67422");
	
	/**
	 * Same decode argument as keyAc.
	 */
	public static final String keyBB = StringDecoder.decode("AE4085675F0FE8BF");
	
	public static final String keyBC = StringDecoder.decode("39084E69A28272F7F0DEED9E4E06D5F3");
	
	/**
	 * Same decode argument as keyAX.
	 */
	public static final String keyBD = StringDecoder.decode("74B1E1AF7891F7C6");
	
	
}
