// Calculators: shared helpers and level/trade formulas (DOM used only inside functions).
var LEVELS='R4 R3 R2 R1 TC P BC S1 S2 S3 S4'.split(' '),MSG='Please enter valid numbers';
function $(i){return document.getElementById(i)}
function num(i,d){var e=$(i),v=e?e.value.trim():'';if(e&&e.validity&&e.validity.badInput)return NaN;return v===''?(d===undefined?NaN:d):isFinite(v)?+v:NaN}
function f2(x){var s=(+x).toFixed(2);return s=='-0.00'?'0.00':s}
function fx(x){return x==null?'':typeof x=='number'?f2(x):x}
function tbl(r,h){return'<table border="1" cellpadding="4">'+(h?'<tr><th>'+h.join('<th>'):'')+r.map(a=>'<tr><td>'+a.map(fx).join('<td>')).join('')+'</table>'}
function out(s,i){$(i||'out').innerHTML=s}
function bad(i){out(MSG,i)}
function calc(f,ids,d){var a=ids.split(' ').map(i=>num(i,d));if(a.some(v=>v!==d&&!isFinite(v)))return bad();var r=f.apply(0,a);if(!r||Object.values(r).some(v=>typeof v=='number'&&!isFinite(v)))return bad();out(tbl(Object.entries(r)))}
function levels(f,h,ids){var a=(ids||'h l c').split(' ').map(i=>num(i));if(!a.every(isFinite))return bad();var c=[].concat(f).map(g=>g.apply(0,a));out(tbl(LEVELS.filter(k=>c.some(o=>k in o)).map(k=>[k].concat(c.map(o=>o[k]))),h))}
function std(h,l,c){var p=(h+l+c)/3,r=h-l;return{R3:h+2*(p-l),R2:p+r,R1:2*p-l,P:p,S1:2*p-h,S2:p-r,S3:l-2*(h-p)}}
function fib(h,l,c){var p=(h+l+c)/3,r=h-l;return{R3:p+r,R2:p+.618*r,R1:p+.382*r,P:p,S1:p-.382*r,S2:p-.618*r,S3:p-r}}
function wood(h,l,c){var p=(h+l+2*c)/4;return{R2:p+h-l,R1:2*p-l,P:p,S1:2*p-h,S2:p-h+l}}
function cam(h,l,c){var o={},r=1.1*(h-l);[12,6,4,2].forEach((d,i)=>{o['R'+(i+1)]=c+r/d;o['S'+(i+1)]=c-r/d});return o}
function demark(o,h,l,c){var x=c<o?h+2*l+c:c>o?2*h+l+c:h+l+2*c;return{R1:x/2-l,P:x/4,S1:x/2-h}}
function cpr(h,l,c){var p=(h+l+c)/3,b=(h+l)/2,t=2*p-b;return{TC:Math.max(t,b),P:p,BC:Math.min(t,b)}}
function stdcpr(h,l,c){return Object.assign(std(h,l,c),cpr(h,l,c))}
function rr(e,s,t){var r=Math.abs(e-s),w=Math.abs(t-e);return r?{'Risk per unit':r,'Reward per unit':w,'Risk:Reward':'1:'+f2(w/r)}:null}
function psc(c,p,e,s){var a=c*p/100,d=Math.abs(e-s);return d&&a>=0?{'Amount at risk':a,Quantity:''+Math.floor(a/d+1e-9)}:null}
function bro(b,s,q,p){var g=(s-b)*q,k=(b+s)*q*p/100;return{'Gross P/L':g,Brokerage:k,'Net P/L':g-k}}
function pot(e,t,s,q){return{'Profit at target':Math.abs(t-e)*q,'Loss at stop':Math.abs(e-s)*q}}
function sim(b,s,q){return b?{'P/L':(s-b)*q,'P/L %':(s-b)/b*100}:null}
function slt(e,a,b,d){return{'Stop loss':e*(1-d*a/100),Target:e*(1+d*b/100)}}
function tgt(e,s,r,d){return{Target:d<0?e-r*(s-e):e+r*(e-s)}}
function loss(l){return l>=0&&l<100?{'Gain needed %':l/(100-l)*100}:null}
function cash(...a){var o={},t=0;if(a.some(c=>c<0||c%1))return null;[500,200,100,50,20,10].forEach((n,i)=>{o[n+' x '+a[i]]=n*a[i];t+=n*a[i]});o.Total=t;return o}
function sac(...a){var q=0,c=0;for(var i=0;i<a.length;i+=2){var x=a[i],y=a[i+1];if(x==null&&y==null)continue;if(x==null||y==null||x<=0||y<0)return null;q+=x;c+=x*y}return q?{'Total quantity':q,'Total cost':c,'Average price':c/q}:null}
function age(s,t){var m=/^(\d{4})-(\d\d)-(\d\d)$/.exec(s||'');if(!m)return null;t=t||new Date();var D=+m[3],y=t.getFullYear()-m[1],n=t.getMonth()-m[2]+1,d=t.getDate()-D;if(d<0){n--;d+=Math.max(new Date(t.getFullYear(),t.getMonth(),0).getDate(),D)}if(n<0){y--;n+=12}return y<0?null:{y:y,m:n,d:d}}
function ageRun(){var r=age($('dob').value);r?out(r.y+' years, '+r.m+' months, '+r.d+' days'):bad()}
if(typeof module=='object')module.exports={num,f2,fx,tbl,out,bad,calc,levels,std,fib,wood,cam,demark,cpr,stdcpr,rr,psc,bro,pot,sim,slt,tgt,loss,cash,sac,age,ageRun};
