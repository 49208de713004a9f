<?xml version="1.0" encoding="ISO-8859-1"?>
<helpset version="2.0">
  <title>Ajuda IRPF 2011</title>
  <maps>
    <homeID>manejodelprograma</homeID>
    <mapref location="mapa.jhm"/>
  </maps>
  <view>
    <name>TOC</name>
    <label>Contingut</label>
    <type>javax.help.TOCView</type>
    <data>indice.xml</data>
  </view>
  <presentation default="true">
    <name>ct/Renta2011.hs</name>
    <size width="700" height="500"/>
    <location x="100" y="100"/>
    <title>Ajuda IRPF 2011</title>
  </presentation>
</helpset>
