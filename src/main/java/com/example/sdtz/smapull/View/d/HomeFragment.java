/*
 * Runs a home news feed screen: a header holding a banner, six shortcut tiles and a top-ad image
 * sits above a ListView of news for the fixed channel "286". The top ad is fetched on its own into
 * the topAd field, while a NewsPresenter built with this fragment as its view loads pages and
 * reports back through the HomeView callbacks. Each callback rebuilds the shown list: it merges
 * the new page, pins firstNews and secondNews at the front, and either shows topAd as the header
 * image or inserts it at the list index given by its location. Taps on rows, the banner and the ad
 * go through openNews or straight to a detail screen. openNews fetches a URL pattern list and
 * decides whether the link needs the member's identity appended or a login first.
 */
package com.example.sdtz.smapull.View.d;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.example.sdtz.smapull.Enty.Dianshi;
import com.example.sdtz.smapull.Enty.News;
import com.example.sdtz.smapull.Main.GongjiaoActivity;
import com.example.sdtz.smapull.Main.VideoClickCallback;
import com.example.sdtz.smapull.Main.WebContentActivity;
import com.example.sdtz.smapull.R;
import com.example.sdtz.smapull.Tool.ApiUrls;
import com.example.sdtz.smapull.Tool.BannerImageLoader;
import com.example.sdtz.smapull.Tool.CommonUtil;
import com.example.sdtz.smapull.Tool.HttpRequest;
import com.example.sdtz.smapull.Tool.StringListUtil;
import com.example.sdtz.smapull.View.Baoliao.BaoliaoActivity;
import com.example.sdtz.smapull.View.Jiaofei.JiaofeiActivity;
import com.example.sdtz.smapull.View.LittleVideo.LittleVideoActivity;
import com.example.sdtz.smapull.View.LittleVideo.LittleVideoGradActivity;
import com.example.sdtz.smapull.View.Login.LoginActivity;
import com.example.sdtz.smapull.View.MainContentActivi.MainContentActivity;
import com.example.sdtz.smapull.View.WebOutlink.WebOutlinkActivity;
import com.example.sdtz.smapull.View.video_zhibo.KanTVActivity;
import com.example.sdtz.smapull.View.video_zhibo.RmZhiboActivity;
import com.example.sdtz.smapull.a.UserPrefs;
import com.example.sdtz.smapull.b.NewsAdapter;
import com.example.sdtz.smapull.h.NewsPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.e_2;
import com.scwang.smartrefresh.layout.a.h;
import com.youth.banner.Banner;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment implements View.OnClickListener, HomeView {
    private LinearLayout zhiboLayout, dianboLayout, baoliaoLayout, minshengLayout, gongjiaoLayout, jiaofeiLayout;
    private Banner banner;
    private SmartRefreshLayout refreshLayout;
    private UserPrefs userPrefs;
    /**
     * Slides behind the banner, swapped on every presenter callback; the banner click listener
     * reads it at index i-1.
     */
    private List<News> banners;
    /**
     * Read from the "id" argument and only forwarded as the "channel" extra when a row opens;
     * presenter calls use "286" instead.
     */
    private String channelId;
    private View headView;
    private ListView listView;
    /**
     * newsList is what the row click listener indexes into; after each callback it is the same
     * list object given to the adapter. The other three hold the first page, the latest refreshed
     * page and the merge result.
     */
    private List<News> newsList, firstPageNews, refreshedNews,mergedNews;
    private NewsAdapter adapter;
    private NewsPresenter presenter = new NewsPresenter(this);
    /**
     * Running offset sent to the presenter. It grows by 20 per a(h) call and by 10 or 20 per b(h)
     * call, and nothing here resets it.
     */
    private int offset = 0;
    /**
     * Grows by 10 only on b(h) calls made while keywords are stored.
     */
    private int keywordOffset=0;
    private ImageView topAdImage;
    /**
     * topAd comes from the ad request. firstNews and secondNews come only from the first load and
     * are re-pinned after every merge.
     */
    private News topAd,firstNews,secondNews;
    /**
     * Filled inside openNews; each call appends the fetched patterns, so entries from earlier
     * calls stay in the list.
     */
    private List<String>  outlinkPatterns = new ArrayList<>();
    /**
     * Index of the last pattern found inside the outlink. It is only written on a match, so it
     * keeps its value between openNews calls.
     */
    private int matchedIndex=0;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The view is inflated unattached; all lookups wait for onActivityCreated, where getView()
        // returns it.
        return layoutInflater.inflate(R.layout.fragment_articlei_video , viewGroup, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        refreshLayout = (SmartRefreshLayout) getView().findViewById(R.id.smart);
        refreshLayout.b(true);
        refreshLayout.a(true);
        refreshLayout.d(true);
        refreshLayout.g(false);
        banners = new ArrayList<>();
        // Inflated with no parent. The banner, tiles and ad image are found through headView, not
        // getView().
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.head_top, null);
        banner = (Banner) headView.findViewById(R.id.banner);
        zhiboLayout = (LinearLayout) headView.findViewById(R.id.zhiboview);
        dianboLayout = (LinearLayout) headView.findViewById(R.id.dianbo);
        minshengLayout = (LinearLayout) headView.findViewById(R.id.minsheng);
        baoliaoLayout = (LinearLayout) headView.findViewById(R.id.baoliao);
        gongjiaoLayout = (LinearLayout) headView.findViewById(R.id.gongjiao);
        jiaofeiLayout = (LinearLayout) headView.findViewById(R.id.jiaofei);
        // All six tiles share onClick, which switches on the view id.
        zhiboLayout.setOnClickListener(this);
        dianboLayout.setOnClickListener(this);
        minshengLayout.setOnClickListener(this);
        baoliaoLayout.setOnClickListener(this);
        gongjiaoLayout.setOnClickListener(this);
        jiaofeiLayout.setOnClickListener(this);
        topAdImage = (ImageView) headView.findViewById(R.id.topAddress);
        listView = (ListView) getView().findViewById(R.id.list);
        listView.setFooterDividersEnabled(true);
        // The header is added before any adapter is set. On older Android versions,
        // addHeaderView after setAdapter is not allowed.
        listView.addHeaderView(headView);
        // Needs arguments carrying an "id" string; if getArguments() returns null, the next line
        // throws.
        Bundle bundle = getArguments();
        channelId = bundle.getString("id");
        // Empty lists let the click listener and callbacks run safely before any data arrives.
        newsList = new ArrayList<>();
        firstPageNews = new ArrayList<>();
        refreshedNews= new ArrayList<>();
        mergedNews=new ArrayList<>();
        // Holds keywords, member_id, nick_name and userImage, all read later when building
        // requests and URLs.
        userPrefs = UserPrefs.getInstance(getContext());
        //获取顶部广告位信息
        new HttpRequest().request(ApiUrls.addressUrl, new HttpRequest.HttpCallback() {
            @Override
            public void onSuccess(String response) throws JSONException, ParseException {
                // A body that is the literal text "null" is handled like no body at all.
                if(response!=null && !response.equals("null")){
                    JSONObject jsonObject = new JSONObject(response);
                    topAd = new News();
                    topAd.setIs_share(jsonObject.getString("is_share"));
                    topAd.setId(jsonObject.getString("id"));
                    topAd.setTitle(jsonObject.getString("title"));
                    topAd.setClassImg(ApiUrls.imageBaseUrl + jsonObject.getString("image"));
                    topAd.setOutlink(jsonObject.getString("http_url"));
                    // location ends up in ad: "top" shows the header image, and any other value is
                    // parsed as a list index by the callbacks.
                    topAd.setAd(jsonObject.getString("location"));
                    topAd.setStatus(jsonObject.getString("is_login"));
                    topAd.setType("address");
                }else{
                    // The placeholder id "catch" makes every callback skip ad placement. Its title
                    // is left unset.
                    topAd = new News();
                    topAd.setIs_share("catch");
                    topAd.setId("catch");
                    topAd.setClassImg("catch");
                    topAd.setOutlink("catch");
                    topAd.setAd("catch");
                    topAd.setStatus("catch");
                    topAd.setType("address");
                }
            }
        });

        //获取列表新闻
        Log.d("==","首页触发 获取数据offset:"+offset);
        // First load with offset 0 and keywordOffset 0. It uses "286", not channelId.
        presenter.load("286", 0,keywordOffset);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {  //列表监听
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the header view, so list positions are one ahead of
                // the data index. A tap on the header itself opens nothing.
                if(i<1){
                    return;
                }
                // A non-empty outlink goes through openNews; otherwise the article screen opens
                // with the id and video flag. getOutlink() must not be null here.
                if(!newsList.get(i-1).getOutlink().equals("")){
                    openNews(newsList.get(i-1));
                }else{
                    Intent intent = new Intent(getActivity(), MainContentActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("id",newsList.get(i-1).getId());
                    intent.putExtra("type","no");
                    intent.putExtra("state",newsList.get(i-1).getIs_have_video());
                    intent.putExtra("channel",channelId);
                    Log.d("==","title:"+newsList.get(i-1).getTitle()+"id:"+newsList.get(i-1).getId()+":state:"+newsList.get(i-1).getIs_have_video());
                    startActivity(intent);
                }
            }
        });
        // The listener reads banners at i-1, so it expects the first slide to arrive as 1. Banner
        // taps always send channel "46".
        banner.a(new com.youth.banner.a.a_2() { //轮播监听
            @Override
            public void a(int i) {
                Intent intent = new Intent(getActivity(), MainContentActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("id", banners.get(i-1).getId());
                intent.putExtra("type", "no");
                intent.putExtra("state", banners.get(i-1).getIs_have_video());
                intent.putExtra("channel", "46");
                startActivity(intent);
            }
        });
        // Only a(h) and b(h) do work; the other overrides are empty.
        refreshLayout.a(new com.scwang.smartrefresh.layout.d.c_2() {
            @Override
            public void a(h refreshLayout) {
                // Example: starting from 0, the first call sends 20 and the next sends 40.
                offset=offset+20;
                presenter.refreshHome("286",offset,keywordOffset);
            }

            @Override
            public void b(h refreshLayout) {
                //解析关键字，获取关键字新闻
                String key="";
                // With keywords "news,sport,news", offset and keywordOffset each grow by 10 and
                // key becomes "news". Without keywords, offset grows by 20 and keywordOffset stays
                // the same.
                if (!TextUtils.isEmpty(userPrefs.get("keywords"))){
                    offset=offset+10;
                    keywordOffset=keywordOffset+10;
                    key=mostFrequent(userPrefs.get("keywords"));
                    Log.d("==","key:"+key);
                }else{
                    offset=offset+20;
                }

                presenter.loadMoreByKeyword(key,ApiUrls.keywordUrl,"286", offset,keywordOffset);
            }

            @Override
            public void a(com.scwang.smartrefresh.layout.a.d_2 header, float percent, int dragOffset, int height, int extendHeight) {}

            @Override
            public void a(com.scwang.smartrefresh.layout.a.d_2 header, int height, int extendHeight) {}

            @Override
            public void a(com.scwang.smartrefresh.layout.a.d_2 header, boolean success) {}

            @Override
            public void a(e_2 footer, float percent, int dragOffset, int height, int extendHeight) {}

            @Override
            public void a(e_2 footer, int height, int extendHeight) {}

            @Override
            public void a(e_2 footer, boolean success) {}

            @Override
            public void a(h refreshLayout, com.scwang.smartrefresh.layout.b.b_2 oldState, com.scwang.smartrefresh.layout.b.b_2 newState) {}

            @Override
            public void b(com.scwang.smartrefresh.layout.a.d_2 header, float percent, int dragOffset, int height, int extendHeight) {}

            @Override
            public void b(e_2 footer, float percent, int dragOffset, int height, int extendHeight) {}
        });
    }

    //home数据加载
    @Override
    public void onHomeDataLoaded(List<News> newsList,News insertNews,News firstNews,News secondNews, int offset, List<String> bannerImage, List<String> bannerTitle, List<News> bannerNewsList, News topAd) {
        // Handles the first page. Both bannerNewsList and the topAd parameter must be non-null,
        // because each is logged with toString().
        Log.d("==","slide:::::::::::::::::::::");
        Log.d("==",bannerNewsList.toString());
        //轮播图
        banners = bannerNewsList;
        banner.a(new BannerImageLoader());
        banner.b(bannerImage);
        banner.a(com.youth.banner.e_2.g);
        banner.a(bannerTitle);
        banner.a(true);
        banner.c(4000);
        banner.d(7);
        banner.f(5);
        banner.a();

        // firstPageNews and newsList become the parameter list itself, so the inserts below change
        // what the adapter shows.
        this.firstPageNews = newsList;
        this.firstNews=firstNews;
        this.secondNews=secondNews;
        // Needs at least three items or add throws IndexOutOfBoundsException. Example: [A,B,C,D]
        // becomes [A,B,C,insertNews,D].
        this.firstPageNews.add(3, insertNews);
        this.newsList=this.firstPageNews;
        Log.d("==",topAd.toString());
        // "catch" is the placeholder id set when no ad was returned. The ad request runs on
        // its own, so topAd can still be null if the list arrives first. This uses the field, not
        // the topAd parameter.
        if(this.topAd!=null && ! this.topAd.getId().equals("catch")){
            // For "top", the ad shows in the header image and opens through openNews on tap.
            // Otherwise location is parsed as an index, so "5" puts it at index 5; Integer.valueOf
            // throws on non-numeric text.
            if(this.topAd.getAd().equals("top")){
                topAdImage.setVisibility(View.VISIBLE);
                com.a.a.l.c(getActivity()).a(this.topAd.getClassImg()).a(topAdImage);
                topAdImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openNews(HomeFragment.this.topAd);
                    }
                });
            }else{
                topAdImage.setVisibility(View.GONE);
                this.newsList.add(Integer.valueOf(this.topAd.getAd()), this.topAd);
            }
        }

        // The parameter list, which this.newsList now points to, backs a new adapter.
        // bindVideoClicks must follow because it sets the callback on this new instance.
        adapter = new NewsAdapter(newsList, getActivity());
        Log.d("==","进入："+firstPageNews.size()+":offset:"+offset);
        adapter.notifyDataSetChanged();
        bindVideoClicks();
        listView.setAdapter(adapter);
    }


    @Override
    public void onHomeRefreshed(List<News> newsList,News insertNews, int offset, List<String> bannerImage, List<String> bannerTitle, List<News> bannerNewsList, News topAd) {
        //轮播图
        banners = bannerNewsList;
        banner.a(new BannerImageLoader());
        banner.b(bannerImage);
        banner.a(com.youth.banner.e_2.g);
        banner.a(bannerTitle);
        banner.a(true);
        banner.c(4000);
        banner.d(7);
        banner.f(5);
        banner.a();

        this.refreshedNews=newsList;

        //去除头部置顶广告
        if(this.newsList.contains(this.topAd)){
            this.newsList.remove(this.topAd);
        }
        CommonUtil commonUtil=new CommonUtil();
        // The fresh page is the first argument and the current list is the second.
        mergedNews= commonUtil.mergeNews(refreshedNews,this.newsList);//合并
        //去除一、二位热点视频
        if(mergedNews.contains(firstNews)){
            mergedNews.remove(firstNews);
            mergedNews.remove(secondNews);
        }
        //把一、二位热点视频插回集合前部
        if(firstNews!=null && !firstNews.getId().equals("")){
            mergedNews.add(0,firstNews);
            mergedNews.add(1,secondNews);
        }

        //除去顶部广告位
        this.newsList=mergedNews;
       if(this.newsList.contains(this.topAd)){
            mergedNews.remove(this.topAd);
        }
        // Places the ad the same way as the first load: header image for "top", otherwise at its
        // parsed index.
        if(this.topAd!=null && !this.topAd.getId().equals("catch")){
            if(this.topAd.getAd().equals("top")){
                topAdImage.setVisibility(View.VISIBLE);
                com.a.a.l.c(getActivity()).a(this.topAd.getClassImg()).a(topAdImage);
                topAdImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openNews(HomeFragment.this.topAd);
                    }
                });
            }else{
                topAdImage.setVisibility(View.GONE);
                mergedNews.add(Integer.valueOf(this.topAd.getAd()), this.topAd);
            }
        }

        adapter = new NewsAdapter(mergedNews, getActivity());
        Log.d("==","刷新："+mergedNews.size()+":offset:"+offset);
        adapter.notifyDataSetChanged();
        bindVideoClicks();
        listView.setAdapter(adapter);
        // After a refresh the list jumps back to its first row.
        listView.setSelection(0);
        refreshLayout.o();
        refreshLayout.p();
    }

    @Override
    public void onHomeLoadMore(List<News> newsList,News insertNews, int offset, List<String> bannerImage, List<String> bannerTitle, List<News> bannerNewsList, News topAd) {
        //轮播图
        banners = bannerNewsList;
        banner.a(new BannerImageLoader());
        banner.b(bannerImage);
        banner.a(com.youth.banner.e_2.g);
        banner.a(bannerTitle);
        banner.a(true);
        banner.c(4000);
        banner.d(7);
        banner.f(5);
        banner.a();

        //去除头部置顶广告
        if(this.newsList.contains(this.topAd)){
            this.newsList.remove(this.topAd);
        }
        CommonUtil commonUtil=new CommonUtil();
        this.newsList= commonUtil.mergeNews(this.newsList,newsList);//合并
        // mergedNews and newsList are the same list from here on.
        this.mergedNews=this.newsList;

        //去除一、二位热点视频
        if(mergedNews.contains(firstNews)){
            mergedNews.remove(firstNews);
            mergedNews.remove(secondNews);
        }
        //把一、二位热点视频插回集合前部
        if(firstNews!=null && !firstNews.getId().equals("")){
            mergedNews.add(0,firstNews);
            mergedNews.add(1,secondNews);
        }

        //除去顶部广告位
        if(mergedNews.contains(this.topAd)){
            mergedNews.remove(this.topAd);
        }
        if(this.topAd!=null && !this.topAd.getId().equals("catch")){
            if(this.topAd.getAd().equals("top")){
                topAdImage.setVisibility(View.VISIBLE);
                com.a.a.l.c(getActivity()).a(this.topAd.getClassImg()).a(topAdImage);
                topAdImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openNews(HomeFragment.this.topAd);
                    }
                });
            }else{
                topAdImage.setVisibility(View.GONE);
                mergedNews.add(Integer.valueOf(this.topAd.getAd()), this.topAd);
            }
        }

        adapter = new NewsAdapter(mergedNews, getActivity());
        Log.d("==","上拉加载："+mergedNews.size()+":offset:"+this.offset);
        adapter.notifyDataSetChanged();
        bindVideoClicks();
        listView.setAdapter(adapter);
        // Uses the field offset, not the offset parameter. Example: an offset of 60 selects row
        // 40, while 20 selects row 20, because 20-20 is not above zero.
        if(this.offset-20>0){
            listView.setSelection(this.offset-20);
        }else{
            listView.setSelection(this.offset);
        }
        refreshLayout.o();
        refreshLayout.p();
    }

    //稿件打开
    public void openNews(News news) {
        // Items with no ad location go through the pattern check; ad items open GongjiaoActivity
        // directly.
        if(news.getAd()==null||TextUtils.isEmpty(news.getAd())){  //非广告位稿件
            // The pattern list is requested on every call, before the target page is chosen.
            new HttpRequest().request(ApiUrls.outlinkListUrl, new HttpRequest.HttpCallback() {
                @Override
                public void onSuccess(String response) throws JSONException, ParseException {
                    JSONArray jsonArray= new JSONArray(response);
                    JSONObject jsonObject;
                    for(int i=0;i<jsonArray.length();i++){
                        jsonObject=(JSONObject)jsonArray.get(i);
                        outlinkPatterns.add(jsonObject.getString("url"));
                    }
                    // Scans every pattern and keeps the last one contained in the outlink; with no
                    // match, matchedIndex keeps its earlier value.
                    if(outlinkPatterns.size()!=0){   //判断是否与模式匹配
                        for(int i=0;i<outlinkPatterns.size();i++){
                            if(news.getOutlink().indexOf(outlinkPatterns.get(i))!=-1){
                                matchedIndex=i;
                            }
                        }
                    }

                    Intent intent = new Intent(getActivity(), WebOutlinkActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    if(outlinkPatterns.size()!=0){
                        // The stored pattern is tested against this outlink again, so an index
                        // left over from an earlier call leads to the plain branch when it does
                        // not match.
                        if(news.getOutlink().indexOf(outlinkPatterns.get(matchedIndex))!=-1){  //匹配的外链需要登录态
                            String memberId = userPrefs.get("member_id");
                            String nickName = userPrefs.get("nick_name");
                            Log.d("==",memberId+"::"+nickName);
                            // A matching link needs both member_id and nick_name; if either is
                            // missing, LoginActivity opens instead.
                            if (memberId != null && nickName != null) {
                                intent.putExtra("title", news.getTitle());
                                intent.putExtra("type", "hb");
                                intent.putExtra("outLink", news.getOutlink());
                                // Appends with & when the link already has a query, otherwise with
                                // ?. Example: "p?a=1" becomes "p?a=1&userId=7&userName=..."
                                // followed by imgUrl and type=app. Only the nick name is
                                // URL-encoded.
                                intent.putExtra("url",news.getOutlink()+(news.getOutlink().contains("?")?"&":"?")+"userId="+memberId+"&userName="+Uri.encode(nickName)+"&imgUrl="+userPrefs.get("userImage")+"&type=app");
                                startActivity(intent);
                            }else{
                                Intent intent2 = new Intent(getContext(), LoginActivity.class);
                                startActivity(intent2);
                            }
                        }else{
                            intent.putExtra("title",news.getTitle());
                            intent.putExtra("type","no");
                            intent.putExtra("outLink",news.getOutlink());
                            intent.putExtra("url",news.getOutlink());
                            startActivity(intent);
                        }
                    }else{
                        intent.putExtra("title",news.getTitle());
                        intent.putExtra("type","no");
                        intent.putExtra("outLink",news.getOutlink());
                        intent.putExtra("url",news.getOutlink());
                        startActivity(intent);
                    }

                }

                @Override
                public void onError(String err) {
                    super.onError(err);
                    Intent intent = new Intent(getActivity(), WebContentActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("title",news.getTitle());
                    intent.putExtra("type","no");
                    intent.putExtra("url", news.getOutlink());
                    startActivity(intent);
                }
            });

        }else{
            // Ad items also carry is_share to GongjiaoActivity.
            Intent intent = new Intent(getActivity(), GongjiaoActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Status carries the ad's is_login value. "1" means the page needs the
            // member's identity appended to the URL.
            if (news.getStatus().equals("1")) {
                String memberId = userPrefs.get("member_id");
                String nickName = userPrefs.get("nick_name");
                Log.d("==",news.getOutlink()+"?userId="+memberId+"&userName="+nickName+"&imgUrl="+userPrefs.get("userImage")+"&type=app");
                if (memberId != null && nickName != null) {
                    intent.putExtra("is_share" ,news.getIs_share());
                    intent.putExtra("title", news.getTitle());
                    intent.putExtra("type", "hb");
                    intent.putExtra("outLink", news.getOutlink());
                    // Builds the URL the same way as the matched-outlink case: & or ? depending on
                    // an existing query, with only the nick name encoded.
                    intent.putExtra("url", news.getOutlink()+(news.getOutlink().contains("?")?"&":"?")+"userId="+memberId+"&userName="+Uri.encode(nickName)+"&imgUrl="+userPrefs.get("userImage")+"&type=app");
                    startActivity(intent);
                }else{
                    Intent intent2 = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent2);
                }
            } else {
                intent.putExtra("is_share",news.getIs_share());
                intent.putExtra("title", news.getTitle());
                intent.putExtra("type", "no");
                intent.putExtra("outLink", news.getOutlink());
                intent.putExtra("url", news.getOutlink());
                startActivity(intent);
            }
        }
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Must run after each new NewsAdapter, because the callback is set on the current instance.
     * openDianshi does nothing here.
     */
    public void bindVideoClicks() {
        adapter.setVideoClickCallback(new VideoClickCallback() {
            @Override
            public void openLittleVideo(List<String> dianshiList, List<String> images, String Id, String url) {
                HomeFragment.this.openLittleVideo(dianshiList, images, Id, url);
            }
            @Override
            public void openLittleVideoGrad() {
                Intent intent = new Intent(getContext(), LittleVideoGradActivity.class);
                intent.putExtra("state","0");
                startActivity(intent);
            }
            @Override
            public void openDianshi(Dianshi dianshi) {
            }
        });
    }
    public void openLittleVideo(List<String> dianshiList, List<String> images, String id, String url) {
        Intent intent = new Intent(getContext(), LittleVideoActivity.class);
        StringListUtil stringListUtil=new StringListUtil();
        // The casts require copyList to return an ArrayList; otherwise they throw
        // ClassCastException.
        intent.putStringArrayListExtra("dianshiList", (ArrayList<String>) stringListUtil.copyList(dianshiList));
        intent.putStringArrayListExtra("imagesList", (ArrayList<String>) stringListUtil.copyList(images));
        intent.putExtra("id",id);
        intent.putExtra("state","sy");
        intent.putExtra("url",url);
        List<String> tempList=stringListUtil.copyList(dianshiList);
        // findPosition counts from 1, so i-1 is the zero-based index. Example: an id at index 2
        // gives 3, so "int" is 2. An id not in the list also gives 0.
        int i=findPosition(tempList,id);
        intent.putExtra("int",i-1);
        startActivity(intent);
    }

    //查找id在列表中的位置（从1开始）
    public int findPosition(List<String> arr,String id){
        // Returns the first match's index plus one. No match returns 1, the same as a match at
        // index 0.
        int num=0;
        for(int i=0;i<arr.size();i++){
            if(arr.get(i).equals(id)){
                num=i;
                break;
            }
        }
        return num+1;
    }

    //统计出现最多的志趣标签
    public String  mostFrequent(String keys){
        // Counts each entry against the whole array, and >= lets later ties win. Example:
        // "a,b,b,a" gives counts 2,2,2,2 and returns the last entry, "a". An empty input splits to
        // a single "" and returns "".
        String result="";
        String[] str=keys.split(",");
        int count=0;
        for(int i=0;i<str.length;i++){
            int num=0;
            for(int j=str.length-1;j>=0;j--){
                if(str[i].equals(str[j])){
                    num++;
                }
            }
            if(num>=count){
                result=str[i];
                count=num;
            }
        }
        return result;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Each tile opens its own screen; only the gongjiao tile makes a request first.
        switch (view.getId()) {
            case R.id.zhiboview:
                intent = new Intent(getContext(), RmZhiboActivity.class);
                intent.putExtra("title", "直播");
                intent.putExtra("node_id", "1");
                startActivity(intent);
                break;
            case R.id.dianbo:
                intent = new Intent(getContext(), KanTVActivity.class);
                intent.putExtra("title", "点播");
                startActivity(intent);
                break;
            case R.id.baoliao:
                intent = new Intent(getContext(), BaoliaoActivity.class);
                startActivity(intent);
                break;
            case R.id.minsheng:
                intent = new Intent(getContext(), WebContentActivity.class);
                intent.putExtra("title", "民生");
                intent.putExtra("url", "http://service.example/ms-app/ms.asp");
                intent.putExtra("type", "no");
                startActivity(intent);
                break;
            case R.id.gongjiao:
               new HttpRequest().request(ApiUrls.gongjiaoUrl,new HttpRequest.HttpCallback(){
                   @Override
                   public void onSuccess(String response) throws JSONException, ParseException {
                       JSONObject jsonObject = new JSONObject(response);
                       // Opens GongjiaoActivity only when the response has a non-empty url;
                       // otherwise CommonUtil shows an error message.
                       if(jsonObject.has("url")&& !TextUtils.isEmpty(jsonObject.getString("url"))){
                           Intent it = new Intent(getContext(), GongjiaoActivity.class);
                           it.putExtra("title", jsonObject.getString("title"));
                           it.putExtra("is_share",jsonObject.getString("is_share"));
                           it.putExtra("url", jsonObject.getString("url"));
                           it.putExtra("type", "no");
                           startActivity(it);
                       }else{
                           CommonUtil commonUtil = new CommonUtil();
                           commonUtil.showMessage("数据返回异常，请稍后再试",getActivity());
                       }

                  }
               });
                break;
            case R.id.jiaofei:
                intent = new Intent(getContext(), JiaofeiActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
